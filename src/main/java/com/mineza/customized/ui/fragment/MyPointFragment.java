/*
 * Shows a paged point list fetched through HttpApi's getPointList, filtered by the type passed to
 * setType before the first lazyLoad. That first call builds the request map once, sets up the
 * adapter and pull-up paging, and fetches. Each pull-up adds page number "p" to the same map.
 * Pages accumulate in list. Failures roll back the page counter and, if nothing has loaded, choose
 * between the empty layout and the error view. The button click posts an EventBus event and
 * finishes the host, which must be a MyPointActivity.
 */
package com.mineza.customized.ui.fragment;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.NetworkUtils;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.widget.SpringView;
import com.mineza.customized.R;
import com.mineza.customized.adapter.PointListAdapter;
import com.mineza.customized.base.ActivityLifeCycleEvent;
import com.mineza.customized.base.LazyLoadFragment;
import com.mineza.customized.enity.EventBusBean;
import com.mineza.customized.enity.HttpResult;
import com.mineza.customized.enity.PointList;
import com.mineza.customized.http.HttpApi;
import com.mineza.customized.http.ProgressSubscriber;
import com.mineza.customized.tools.Util;
import com.mineza.customized.ui.activity.MyPointActivity;
import com.youth.xframe.utils.log.XLog;
import com.zhy.autolayout.AutoLinearLayout;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import rx.Observable;

public class MyPointFragment extends LazyLoadFragment {
    @BindView(R.id.listview)
    ListView listview;
    @BindView(R.id.springview)
    SpringView springview;
    @BindView(R.id.tv_duihuan)
    TextView tvDuihuan;
    @BindView(R.id.layout_wu)
    AutoLinearLayout layoutWu;
    @BindView(R.id.error_view)
    AutoLinearLayout errorView;
    private boolean isLazy = true;
    ArrayList<PointList> list = new ArrayList<>();
    private PointListAdapter pointListAdapter;
    /**
     * Built once in lazyLoad, so calling setType after the first lazyLoad no longer changes the
     * request.
     */
    private HashMap<String, String> map;
    public int limit = 1;
    private MyPointActivity activity;
    /**
     * 0为全部，1、2作为type参数提交
     */
    private int type;


    @Override
    protected int setContentView() {
        return R.layout.fm_bangbidet;
    }

    @Override
    protected void InitView(View view) {
        ButterKnife.bind(this, view);
    }


    @Override
    protected void lazyLoad() {
        if (isLazy) {
            isLazy = false;
            // Throws ClassCastException unless the host is a MyPointActivity.
            activity=(MyPointActivity)getActivity();
            map = new HashMap<>();
            map.put("token", Util.getLoginUser().token);
            // A type outside 0 to 2 matches no case. Like 0, it sends no "type" key, but only 0 is
            // logged.
            switch (type) {
                case 0:
                    XLog.e("全部");
                    break;
                case 1:
                    map.put("type", "1");
                    break;
                case 2:
                    map.put("type", "2");
                    break;
            }

            pointListAdapter = new PointListAdapter();
            listview.setAdapter(pointListAdapter);

            springview.setType(SpringView.Type.FOLLOW);
            springview.setListener(new SpringView.OnFreshListener() {
                @Override
                public void onRefresh() {

                }

                @Override
                public void onLoadmore() {
                    // The counter advances before the request and steps back if it fails.
                    limit = limit + 1;
                    map.put("p", limit + "");
                    getMyPoint(map);
                }
            });
            springview.setFooter(new DefaultFooter(getActivity()));
            getMyPoint(map);
        }
    }


    /**
     * Must be called before the fragment's first lazyLoad, because the value is read only there.
     */
    public void setType(int type) {
        this.type = type;
    }

    @Override
    public View getScrollableView() {
        return null;
    }


    /**
     * Sends the current map. The observable and this subscriber go to toSubscribe along with the
     * activity's lifecycleSubject and ActivityLifeCycleEvent.DESTROY.
     */
    private void getMyPoint(final Map<String, String> map) {
        HttpApi mainApiR = HttpApi.getInstance();
        Observable<HttpResult<ArrayList<PointList>>> beanObservable = mainApiR.movieService.getPointList(map);
        mainApiR.toSubscribe(beanObservable, new ProgressSubscriber<ArrayList<PointList>>(activity) {

            @Override
            protected void _onNext(ArrayList<PointList> abuot) {
                springview.onFinishFreshAndLoad();
                errorView.setVisibility(View.GONE);
                // A null or empty page counts as no data. With nothing loaded, the empty layout
                // replaces the list. With items shown, nothing changes and no message is given.
                if (abuot != null && abuot.size() > 0) {
                    list.addAll(abuot);
                    pointListAdapter.setData(list);

                } else {
                    if (list.size() == 0) {
                        springview.setVisibility(View.GONE);
                        layoutWu.setVisibility(View.VISIBLE);
                    } else {

                    }
                }
            }

            @Override
            protected void _onError(String message) {
                springview.onFinishFreshAndLoad();
                // The first load carries no "p", so its failure keeps limit at 1. A failed pull-up
                // from 1 to 2 drops back to 1, and the next pull-up asks for "p" "2" again.
                if (map.containsKey("p")) {
                    limit = limit - 1;
                }
                XLog.e("我的点数错误信息：" + message);
                // An error hides the list only when no items are loaded yet. A reachable network
                // shows the empty layout; otherwise the error view shows.
                if (list.size() > 0) {
                    return;
                }
                if (NetworkUtils.isConnected()) {
                    errorView.setVisibility(View.GONE);
                    springview.setVisibility(View.GONE);
                    layoutWu.setVisibility(View.VISIBLE);

                } else {

                    errorView.setVisibility(View.VISIBLE);
                    springview.setVisibility(View.GONE);
                    layoutWu.setVisibility(View.GONE);
                }
            }
        }, "pointlist", ActivityLifeCycleEvent.DESTROY, activity.lifecycleSubject, false, true);

    }

    @OnClick(R.id.tv_duihuan)
    public void onClick() {
        EventBusBean eventBusBean = new EventBusBean();
        eventBusBean.close = 2;
        EventBus.getDefault().post(eventBusBean);
        getActivity().finish();
    }
}
