/*
 * Lists records fetched through getJiangList in a paged list that loads lazily on first display
 * and grows as the user pulls up. lazyLoad sets up the adapter and the pull listener once, then
 * sends a first request carrying only the token. getMyPackage appends each non-empty result to the
 * shared list and passes that list to the adapter. limit counts pages: load-more increments it and
 * sends it as "p", and a failed load-more decrements it again.
 */
package com.mineza.customized.ui.fragment;

import android.view.View;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.NetworkUtils;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.widget.SpringView;
import com.mineza.customized.R;
import com.mineza.customized.adapter.GiftZhuanPanAdapter;
import com.mineza.customized.base.ActivityLifeCycleEvent;
import com.mineza.customized.base.LazyLoadFragment;
import com.mineza.customized.enity.HttpResult;
import com.mineza.customized.enity.ZhuanPanBean;
import com.mineza.customized.http.HttpApi;
import com.mineza.customized.http.ProgressSubscriber;
import com.mineza.customized.tools.Util;
import com.mineza.customized.ui.activity.GiftCoreActivity;
import com.youth.xframe.utils.log.XLog;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import rx.Observable;

public class GiftCoreZhuanPanFragment extends LazyLoadFragment {

    @BindView(R.id.listview)
    ListView listview;
    @BindView(R.id.spring_view)
    SpringView springView;
    private GiftZhuanPanAdapter giftZhuanPanAdapter;
    /**
     * Ensures the adapter, the listener and the first request are created only once, however often
     * lazyLoad runs.
     */
    private boolean isLazy = true;
    ArrayList<ZhuanPanBean> list = new ArrayList<>();
    /**
     * Last page requested; it starts at 1 for the unpaged first load, so the first pull asks for
     * p=2.
     */
    public int limit = 1;
    @BindView(R.id.error_view)
    AutoLinearLayout errorView;
    private GiftCoreActivity activity;

    @Override
    protected int setContentView() {
        return R.layout.fm_gift_zhuanpan;
    }

    @Override
    protected void InitView(View view) {
        ButterKnife.bind(this, view);
    }

    @Override
    protected void lazyLoad() {
        if (isLazy) {
            isLazy = false;
            // Must be set before getMyPackage runs, because that method hands it to the subscriber
            // and reads its lifecycleSubject.
            activity = (GiftCoreActivity) getActivity();
            giftZhuanPanAdapter = new GiftZhuanPanAdapter();
            listview.setAdapter(giftZhuanPanAdapter);
            springView.setType(SpringView.Type.FOLLOW);
            springView.setListener(new SpringView.OnFreshListener() {
                @Override
                public void onRefresh() {

                }

                @Override
                public void onLoadmore() {
                    limit++;
                    Map<String, String> map = new HashMap<String, String>();
                    map.put("token", Util.getLoginUser().token);
                    map.put("p", "" + limit);
                    getMyPackage(map);
                }
            });
            springView.setFooter(new DefaultFooter(getActivity()));
            Map<String, String> map = new HashMap<String, String>();
            map.put("token", Util.getLoginUser().token);
            // This first request has no "p", unlike load-more, so an error here leaves limit at 1.
            getMyPackage(map);
        }
    }

    @Override
    public View getScrollableView() {
        return null;
    }

    private void getMyPackage(final Map<String, String> map) {
        HttpApi httpApi = HttpApi.getInstance();
        Observable<HttpResult<ArrayList<ZhuanPanBean>>> movieobser = httpApi.movieService.getJiangList(map);
        httpApi.toSubscribe(movieobser, new ProgressSubscriber<ArrayList<ZhuanPanBean>>(activity) {
            @Override
            protected void _onNext(ArrayList<ZhuanPanBean> abuot) {
                springView.onFinishFreshAndLoad();
                errorView.setVisibility(View.GONE);
                // Pages are appended, so earlier rows stay. An empty page shows a toast only when
                // rows already exist, and an empty first load shows nothing.
                if (abuot != null && abuot.size() > 0) {
                    list.addAll(abuot);
                    giftZhuanPanAdapter.setData(list);
                } else if (list.size() != 0) {
                    Util.TS("已经到底了~");
                }
            }

            @Override
            protected void _onError(String message) {
                springView.onFinishFreshAndLoad();
                XLog.e("游戏礼包记录错误信息：" + message);
                Util.TS(message);
                // Rolls back the increment from onLoadmore. Example: limit 3 after a failed p=3
                // returns to 2, so the next pull retries page 3.
                if (map.containsKey("p")) {
                    limit--;
                }
                // The error view replaces the list only when there is no network connection; other
                // errors just show the message.
                if (!NetworkUtils.isConnected()) {
                    errorView.setVisibility(View.VISIBLE);
                    springView.setVisibility(View.GONE);
                }
            }
        }, "libao", ActivityLifeCycleEvent.DESTROY, activity.lifecycleSubject, false, true);
    }
}
