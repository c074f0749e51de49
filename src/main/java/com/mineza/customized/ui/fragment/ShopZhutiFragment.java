/*
 * Shows a paged grid of ZhuTiBean items inside a SpringView and loads more when the user pulls
 * past the bottom. lazyLoad runs its setup once, posts a ChuanDiBean carrying pos 1 and this
 * fragment, then requests the first page without a page parameter. onLoadmore raises limit and
 * asks for page limit. getZhuTi appends each non-empty result to list and hands the whole list to
 * the adapter. An EventBus event with shua set to 1 resets limit and list and reloads from the
 * start; the subscription lasts from onResume to onDestroy.
 */
package com.mineza.customized.ui.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.NetworkUtils;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.widget.SpringView;
import com.mineza.customized.R;
import com.mineza.customized.adapter.GridviewAdapter;
import com.mineza.customized.base.ActivityLifeCycleEvent;
import com.mineza.customized.base.LazyLoadFragment;
import com.mineza.customized.enity.ChuanDiBean;
import com.mineza.customized.enity.EventBusBean;
import com.mineza.customized.enity.HttpResult;
import com.mineza.customized.enity.ZhuTiBean;
import com.mineza.customized.http.HttpApi;
import com.mineza.customized.http.ProgressSubscriber;
import com.mineza.customized.tools.Util;
import com.mineza.customized.ui.MainActivity;
import com.mineza.customized.ui.activity.ZhuTiDetActivity;
import com.youth.xframe.utils.log.XLog;
import com.youth.xframe.widget.XToast;
import com.zhy.autolayout.AutoLinearLayout;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import rx.Observable;

public class ShopZhutiFragment extends LazyLoadFragment {
    @BindView(R.id.springview)
    SpringView springview;
    private boolean isLazy = true;
    @BindView(R.id.gridview)
    GridView gridview;
    private GridviewAdapter gridviewAdapter;
    /**
     * Cast from getActivity in lazyLoad, so the host must be a MainActivity. getZhuTi and qingqiu
     * both depend on it being set.
     */
    private MainActivity activity;

    @Override
    protected int setContentView() {
        return R.layout.fm_shop_zhuti;
    }

    @Override
    protected void InitView(View mRoot) {
        ButterKnife.bind(this, mRoot);
    }

    /**
     * The page last requested: 1 for the first load, raised before each load-more request and
     * lowered again if that request fails. For example, with limit at 1, load-more asks for p 2;
     * if that fails, limit returns to 1 and the next pull asks for p 2 again.
     */
    public int limit = 1;
    /**
     * Collects every page received; setData is always given this whole list, not just the newest
     * page.
     */
    ArrayList<ZhuTiBean> list = new ArrayList<>();
    SpringView.OnFreshListener onFreshListener = new SpringView.OnFreshListener() {
        @Override
        public void onRefresh() {
        }

        @Override
        public void onLoadmore() {
            limit++;
            HashMap<String, String> stringStringHashMap = new HashMap<>();
            // The token is added only when a user is logged in, so requests without a login carry
            // just the page.
            if (Util.getLoginUser() != null) {
                stringStringHashMap.put("token", Util.getLoginUser().token);
            }
            stringStringHashMap.put("p", "" + limit);
            getZhuTi(stringStringHashMap);
        }
    };
    @BindView(R.id.error_view)
    AutoLinearLayout errorView;

    @Override
    protected void lazyLoad() {
        if (isLazy) {
            isLazy = false;
            activity = (MainActivity) getActivity();
            gridviewAdapter = new GridviewAdapter(activity);
            gridview.setAdapter(gridviewAdapter);
            springview.setType(SpringView.Type.FOLLOW);
            springview.setListener(onFreshListener);
            springview.setFooter(new DefaultFooter(getActivity()));
            gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                    Intent intent = new Intent(getActivity(), ZhuTiDetActivity.class);
                    // Reads the tapped item from the adapter's data and passes its id and topic
                    // name to ZhuTiDetActivity.
                    intent.putExtra("id", gridviewAdapter.getData().get(i).getId());
                    intent.putExtra("name", gridviewAdapter.getData().get(i).getTopic_name());
                    getActivity().startActivity(intent);
                }
            });
            // The first request leaves out p, so a failure here does not change limit.
            HashMap<String, String> stringStringHashMap = new HashMap<>();
            if (Util.getLoginUser() != null) {
                stringStringHashMap.put("token", Util.getLoginUser().token);
            }
            ChuanDiBean chuanDiBean = new ChuanDiBean();
            chuanDiBean.i = 5;
            chuanDiBean.pos = 1;
            chuanDiBean.zi = this;
            EventBus.getDefault().post(chuanDiBean);
            getZhuTi(stringStringHashMap);
        }

    }

    @Override
    public View getScrollableView() {
        return gridview;
    }


    private void getZhuTi(final Map<String, String> map) {
        HttpApi instance = HttpApi.getInstance();
        Observable<HttpResult<ArrayList<ZhuTiBean>>> ipWord = instance.movieService.getZhuTi(map);
        instance.toSubscribe(ipWord, new ProgressSubscriber<ArrayList<ZhuTiBean>>(activity) {
            @Override
            protected void _onNext(ArrayList<ZhuTiBean> zhutis) {
                // Ends the pull animation on both success and error, so the footer does not stay
                // in its loading state.
                springview.onFinishFreshAndLoad();
                errorView.setVisibility(View.GONE);
                // Shows the SpringView again in case an earlier offline error hid it.
                springview.setVisibility(View.VISIBLE);
                if (zhutis != null && zhutis.size() > 0) {
                    list.addAll(zhutis);
                    gridviewAdapter.setData(list);
                } else {
                    // A null or empty page leaves list unchanged and shows a toast instead.
                    Util.TS("已经到底了~");
                }

            }

            @Override
            protected void _onError(String message) {
                springview.onFinishFreshAndLoad();
                XLog.e("主题列表错误信息：" + message);
                XToast.error(message);
                // Only load-more requests carry p, so only they undo their increment. The first
                // load and the shua reload leave limit at 1.
                if (map.containsKey("p")) {
                    limit--;
                }
                if (!NetworkUtils.isConnected()) {
                    errorView.setVisibility(View.VISIBLE);
                    springview.setVisibility(View.GONE);
                }
            }
        }, "shusjie", ActivityLifeCycleEvent.DESTROY, activity.lifecycleSubject, false, true);


    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume can run many times, so the isRegistered check keeps this fragment registered
        // only once. It is unregistered only in onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // gridviewAdapter exists only after lazyLoad, so a resume before that skips shuaxin.
        if (gridviewAdapter != null) {
            gridviewAdapter.shuaxin();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe
    public void qingqiu(EventBusBean eventBusBean) {
        if (eventBusBean.shua == 1 && activity != null) {
            limit = 1;
            list.clear();
            HashMap<String, String> stringStringHashMap = new HashMap<>();
            if (Util.getLoginUser() != null) {
                stringStringHashMap.put("token", Util.getLoginUser().token);
            }
            getZhuTi(stringStringHashMap);
        }

    }
}
