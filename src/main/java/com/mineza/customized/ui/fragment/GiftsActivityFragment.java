/*
 * Shows a banner and a paged list of activity entries in a lazily loaded tab. The first lazyLoad
 * attaches the adapter and the load-more listener, then sends one list request with category 6 and
 * one banner request. Later load-mores send the same category with a growing page number "p". Each
 * list reply is appended to listData, which is handed to the adapter whole, so rows only
 * accumulate. Both requests need activity, which lazyLoad assigns before sending them.
 */
package com.mineza.customized.ui.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.NetworkUtils;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.widget.SpringView;
import com.mineza.customized.R;
import com.mineza.customized.adapter.GiftActivityListAdapter;
import com.mineza.customized.base.ActivityLifeCycleEvent;
import com.mineza.customized.base.LazyLoadFragment;
import com.mineza.customized.enity.BannerBean;
import com.mineza.customized.enity.HttpResult;
import com.mineza.customized.enity.InformationBean;
import com.mineza.customized.http.HttpApi;
import com.mineza.customized.http.ProgressSubscriber;
import com.mineza.customized.tools.Util;
import com.mineza.customized.ui.MainActivity;
import com.mineza.customized.ui.activity.NewsDetailActivity;
import com.youth.banner.Banner;
import com.youth.xframe.utils.log.XLog;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;

/**
 * Gifts活动
 */

public class GiftsActivityFragment extends LazyLoadFragment {

    /**
     * Set in lazyLoad. The request subscribers use it as their context and take its
     * lifecycleSubject, so it must be assigned before any request is made.
     */
    private MainActivity activity;
    /**
     * True until the first lazyLoad, so the one-time setup there runs once and later calls do
     * nothing.
     */
    private boolean isLazy = true;
    /**
     * Replaced in InitView by a new instance. That instance is the one initSpringViewStyle
     * attaches and the item click reads from.
     */
    private GiftActivityListAdapter giftActivityListAdapter = new GiftActivityListAdapter();
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.list1)
    ListView list;
    /**
     * Page number sent as "p" on load-more. It starts at 1 and grows with each load-more, stepping
     * back when that request fails. The first request sends no "p" at all.
     */
    private int limit=1;
    /**
     * Every page received so far, in arrival order. The adapter is given this same list each time,
     * so its positions index into it.
     */
    private List<InformationBean> listData = new ArrayList<>();
    @BindView(R.id.springView)
    SpringView springView;
    @BindView(R.id.error_view)
    AutoLinearLayout errorView;

    @Override
    protected int setContentView() {
        return R.layout.fm_gift_activity;
    }

    @Override
    protected void InitView(View view) {
        ButterKnife.bind(this, view);
        giftActivityListAdapter=new GiftActivityListAdapter();
        // Until lazyLoad replaces this listener, a tap opens NewsDetailActivity with no URL or ID
        // extras.
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                getActivity().startActivity(new Intent(getActivity(), NewsDetailActivity.class));
            }
        });
    }

    @Override
    protected void lazyLoad() {
        if (isLazy) {
            isLazy = false;
            activity = (MainActivity) getActivity();
            list.setFocusable(false);

            // Runs before getHuoDong, so the adapter is attached and the load-more listener is set
            // before the first reply arrives.
            initSpringViewStyle();

            // 活动详情
            Map<String, String> map = new HashMap<>();
            map.put("category", "6");
            // This first request carries no "p", so limit stays 1 until the first load-more.
            getHuoDong(map);

            // 活动Banner图
            getMovie();


            list.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                    Intent intent = new Intent(getActivity(), NewsDetailActivity.class);
                    // Reads the adapter's own list at the tapped position, so URL and ID come from
                    // the row that was tapped.
                    intent.putExtra("URL", giftActivityListAdapter.getListData().get(position).getUrl());
                    intent.putExtra("ID", giftActivityListAdapter.getListData().get(position).getId());
                    getActivity().startActivity(intent);
                }
            });


        }
    }

    @Override
    public View getScrollableView() {
        return list;
    }


    private void initSpringViewStyle() {
        list.setAdapter(giftActivityListAdapter);
        springView.setType(SpringView.Type.FOLLOW);// 设置回弹效果样式

        springView.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {

            }

            @Override
            public void onLoadmore() {

                // From 1, the first load-more makes limit 2 and sends p=2.
                limit = limit + 1;

                HashMap<String, String> mp = new HashMap<>();
                mp.put("category", "6");
                mp.put("p", limit + "");
                getHuoDong(mp);
                // Closes the footer as soon as the request is sent; _onNext and _onError close it
                // again when the reply arrives.
                springView.onFinishFreshAndLoad();
            }
        });
        springView.setFooter(new DefaultFooter(getActivity()));
    }

    /**
     * 轮播图
     */
    private void getMovie() {
        HttpApi httpApi = HttpApi.getInstance();
        Observable<HttpResult<List<BannerBean>>> topMovie = httpApi.movieService.getTopMovie("7");

        httpApi.toSubscribe(topMovie, new ProgressSubscriber<List<BannerBean>>(activity) {
            @Override
            protected void _onNext(List<BannerBean> abuot) {
                // Images and links are filled in one loop, so index i of each list belongs to the
                // same banner entry. A null or empty reply leaves the banner as it is and is only
                // logged.
                if (abuot != null && abuot.size() > 0) {
                    ArrayList<String> img = new ArrayList<>();
                    ArrayList<String> url = new ArrayList<>();
                    for (int i = 0; i < abuot.size(); i++) {
                        img.add(abuot.get(i).getData());
                        url.add(abuot.get(i).getUrl());
                    }
                    Util.setBanner(null, url,  img, banner);
                } else {
                    XLog.e("活动轮播图数据为空");
                }

            }

            @Override
            protected void _onError(String message) {
                XLog.e("活动轮播图网络请求异常："+message);
            }
        }, "slubotu", ActivityLifeCycleEvent.DESTROY, activity.lifecycleSubject, false, true);
    }


    /**
     * 礼包页面的活动
     */
    private void getHuoDong(final Map<String, String> map) {
        XLog.e("maomao"+map.toString());
        HttpApi httpApi = HttpApi.getInstance();
        Observable<HttpResult<List<InformationBean>>> topMovie = httpApi.movieService.getInformation(map);

        httpApi.toSubscribe(topMovie, new ProgressSubscriber<List<InformationBean>>(activity) {
            @Override
            protected void _onNext(List<InformationBean> abuot) {

                // Closes the footer whether or not the page had rows.
                springView.onFinishFreshAndLoad();
                errorView.setVisibility(View.GONE);

                // An empty page does not step limit back, so after an empty p=2 the next load-more
                // asks for p=3.
                if (abuot != null && abuot.size() > 0) {
                    listData.addAll(abuot);
                    giftActivityListAdapter.setListData(listData);
                } else {
                    // The toast is skipped while nothing has been loaded, so an empty first
                    // request shows no message.
                    if(listData.size() != 0)
                    Util.TS("已经到底了~");
                }
            }

            @Override
            protected void _onError(String message) {

                XLog.e("礼包-活动错误信息："+message);
                // Only load-more requests carry "p". A failed first request therefore leaves limit
                // at 1, while a failed load-more returns it to the page before.
                if (map.containsKey("p")) {
                    limit = limit - 1;
                }
                springView.onFinishFreshAndLoad();

                // 无网络连接
                if(!NetworkUtils.isConnected()){
                    // Offline failures swap the list area for the error view. A later reply hides
                    // errorView, but springView's visibility is changed only here.
                    errorView.setVisibility(View.VISIBLE);
                    springView.setVisibility(View.GONE);
                }
            }
        }, "libaohuodong", ActivityLifeCycleEvent.DESTROY, activity.lifecycleSubject, false, true);
    }

}
