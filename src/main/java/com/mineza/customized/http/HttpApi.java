/*
 * Builds one Retrofit client for the current base URL and runs its Observables. Every Observable
 * that movieService hands out passes through a wrapping adapter, which records its request text in
 * requests. toSubscribe looks that text up to build the cache key, unwraps HttpResult, and then
 * either replays a saved value or fetches and optionally saves. Work runs on the io scheduler,
 * results arrive on the Android main thread, and the stream stops when lifecycleSubject emits the
 * given event.
 */
package com.mineza.customized.http;

import com.mineza.customized.base.ActivityLifeCycleEvent;
import com.mineza.customized.enity.HttpResult;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

import okhttp3.FormBody;
import okhttp3.Request;
import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subjects.PublishSubject;

/**
 * 网络请求入口：movieService 为后台接口，toSubscribe 拆开 HttpResult、切换线程、随页面销毁而停止，并按需缓存
 */
public class HttpApi {
    /**
     * Replaced by getInstance whenever the base URL changes, which also starts requests and cache
     * empty.
     */
    private static HttpApi instance;
    public final MovieService movieService;
    private final String baseUrl;
    /** 每个接口 Observable 对应的请求（方法、地址、表单），缓存按 key 加请求区分 */
    private final Map<Object, String> requests = Collections.synchronizedMap(new WeakHashMap<Object, String>());
    private final Map<String, Object> cache = Collections.synchronizedMap(new HashMap<String, Object>());

    private HttpApi(String baseUrl) {
        this.baseUrl = baseUrl;
        // Retrofit gets the RxJava adapter wrapped, so every Observable from movieService has its
        // request recorded before it is returned.
        final CallAdapter.Factory rx = RxJavaCallAdapterFactory.create();
        movieService = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(new CallAdapter.Factory() {
                    @Override
                    public CallAdapter<?> get(Type type, Annotation[] annotations, Retrofit retrofit) {
                        final CallAdapter<?> adapter = rx.get(type, annotations, retrofit);
                        return adapter == null ? null : new CallAdapter<Object>() {
                            @Override
                            public Type responseType() {
                                return adapter.responseType();
                            }

                            @Override
                            public <R> Object adapt(Call<R> call) {
                                Object observable = adapter.adapt(call);
                                try {
                                    // Keyed by the Observable object itself, so toSubscribe finds
                                    // the text only for this exact object. An Observable made by
                                    // applying operators is a different object, and its key ends
                                    // in "null".
                                    requests.put(observable, describe(call.request()));
                                } catch (RuntimeException e) {
                                    // 请求无法生成时，错误在订阅时交给订阅者
                                }
                                return observable;
                            }
                        };
                    }
                })
                .build()
                .create(MovieService.class);
    }

    /**
     * 地址设置改变后重新生成
     */
    public static synchronized HttpApi getInstance() {
        String url = HttpCom.getBaseUrl();
        // Compares with equals, so an unchanged URL keeps the instance and its cache.
        if (instance == null || !instance.baseUrl.equals(url)) {
            instance = new HttpApi(url);
        }
        return instance;
    }

    private static String describe(Request request) {
        StringBuilder s = new StringBuilder(request.method()).append(' ').append(request.url());
        if (request.body() instanceof FormBody) {
            FormBody body = (FormBody) request.body();
            for (int i = 0; i < body.size(); i++) {
                s.append(' ').append(body.name(i)).append('=').append(body.value(i));
            }
        }
        return s.toString();
    }

    /**
     * @param isSave       保存本次数据
     * @param forceRefresh 为 false 且有保存的数据时直接使用保存的数据
     */
    @SuppressWarnings("unchecked")
    public <T> void toSubscribe(Observable<? extends HttpResult<?>> ob, ProgressSubscriber<T> subscriber, String cacheKey,
                                ActivityLifeCycleEvent event, PublishSubject<ActivityLifeCycleEvent> lifecycleSubject,
                                boolean isSave, boolean forceRefresh) {
        final String key = cacheKey + " " + requests.get(ob);
        Observable<T> data;
        // Uses containsKey rather than a null check, so a saved null is replayed too.
        if (!forceRefresh && cache.containsKey(key)) {
            data = Observable.just((T) cache.get(key));
        } else {
            data = ob.map(result -> {
                if (result.code != 1) {
                    throw new ApiException(result.msg);
                }
                return (T) result.data;
            });
            if (isSave) {
                // doOnNext runs on the io thread before observeOn, hence the synchronized map;
                // only results whose code is 1 reach it.
                data = data.doOnNext(t -> cache.put(key, t));
            }
        }
        // takeUntil unsubscribes upstream once lifecycleSubject emits the given event; other
        // events are filtered out.
        data.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .takeUntil(lifecycleSubject.filter(e -> e == event))
                .subscribe(subscriber);
    }

    /**
     * 服务器返回的失败，message 为服务器给出的原因
     */
    public static class ApiException extends RuntimeException {
        public ApiException(String message) {
            super(message);
        }
    }
}
