/*
 * Sits at the end of HttpApi.toSubscribe's chain. The dialog closes on onCompleted or onError, not
 * after each value, and cancelling the dialog unsubscribes the request.
 */
package com.mineza.customized.http;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;

import com.youth.xframe.utils.log.XLog;

import java.io.IOException;

import retrofit2.adapter.rxjava.HttpException;
import rx.Subscriber;

/**
 * 请求的订阅者：带 Context 时请求期间显示加载框，把结果交给 _onNext，把错误原因（中文）交给 _onError
 */
public abstract class ProgressSubscriber<T> extends Subscriber<T> {
    private final Context context;
    private ProgressDialog dialog;

    public ProgressSubscriber() {
        this(null);
    }

    public ProgressSubscriber(Context context) {
        this.context = context;
    }

    @Override
    public void onStart() {
        // Only a non-finishing Activity gets a dialog; other Contexts, or none, run without one.
        if (context instanceof Activity && !((Activity) context).isFinishing()) {
            // onStart runs on the thread that calls subscribe, before subscribeOn moves the work
            // to io.
            dialog = ProgressDialog.show(context, null, "加载中...", true, true, d -> unsubscribe());
        }
    }

    @Override
    public void onNext(T t) {
        _onNext(t);
    }

    @Override
    public void onCompleted() {
        dismiss();
    }

    @Override
    public void onError(Throwable e) {
        dismiss();
        XLog.e("请求出错：" + e);
        // ApiException carries the server's own message. HttpException means a non-2xx reply and
        // IOException a failed connection. Anything else, such as a rejected @FieldMap, gets the
        // generic text.
        if (e instanceof HttpApi.ApiException) {
            _onError(e.getMessage());
        } else if (e instanceof HttpException) {
            _onError("服务器繁忙，请稍后再试");
        } else if (e instanceof IOException) {
            _onError("网络连接失败，请检查网络");
        } else {
            _onError("请求失败，请稍后再试");
        }
    }

    private void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    protected abstract void _onNext(T t);

    protected abstract void _onError(String message);
}
