/*
 * Shows a list of PingTaiBi records fetched from the server in a ListView inside a SpringView. The
 * first lazyLoad builds a request map from the login token plus an optional status chosen by type,
 * then attaches the adapter and sets up the pull container. Every lazyLoad after that calls
 * getMyPoint, which fetches the list and hands only non-empty results to the adapter. setType must
 * be called before the first load for its filter to apply.
 */
package com.mineza.customized.ui.fragment;

import android.view.View;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.widget.SpringView;
import com.mineza.customized.R;
import com.mineza.customized.adapter.PingtaibiDetListAdapter;
import com.mineza.customized.base.ActivityLifeCycleEvent;
import com.mineza.customized.base.LazyLoadFragment;
import com.mineza.customized.enity.HttpResult;
import com.mineza.customized.enity.PingTaiBi;
import com.mineza.customized.http.HttpApi;
import com.mineza.customized.http.ProgressSubscriber;
import com.mineza.customized.tools.Util;
import com.mineza.customized.ui.activity.MyPingTaiBiActivity;
import com.youth.xframe.utils.log.XLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import rx.Observable;

/**
 * 平台币
 */

public class PingTaibiDetFragment extends LazyLoadFragment {
    /**
     * Guards the one-time setup in lazyLoad; it turns false on the first call and is never reset,
     * so later calls only refetch.
     */
    private boolean isLazy = true;
    @BindView(R.id.listview)
    ListView listview;
    @BindView(R.id.springview)
    SpringView springview;
    private PingtaibiDetListAdapter bangbiDetListAdapter;
    private MyPingTaiBiActivity activity;
    /**
     * Holds the last non-empty result, which replaces the one before on each lazyLoad.
     */
    ArrayList<PingTaiBi> list = new ArrayList<>();
    private HashMap<String, String> map;
    /**
     * Picks the filter put into the request map; it is read only on the first lazyLoad, so a later
     * setType has no effect.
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
            activity = (MyPingTaiBiActivity) getActivity();
            map = new HashMap<>();
            map.put("token", Util.getLoginUser().token);
            // Type 1 sends status "2" and type 2 sends status "1"; type 0 and any other value send
            // no status key, so only the token goes out.
            switch (type) {
                case 0:
                    XLog.e("全部");
                    break;
                case 1:
                    map.put("status", "2");
                    break;
                case 2:
                    map.put("status", "1");
                    break;
            }
            bangbiDetListAdapter = new PingtaibiDetListAdapter();
            listview.setAdapter(bangbiDetListAdapter);

            springview.setType(SpringView.Type.FOLLOW);
            springview.setListener(new SpringView.OnFreshListener() {
                @Override
                public void onRefresh() {

                }

                @Override
                public void onLoadmore() {

                }
            });
            springview.setFooter(new DefaultFooter(getActivity()));
        }
        // Runs on every lazyLoad and reuses the map built on the first call.
        getMyPoint(map);

    }


    public void setType(int type) {
        this.type = type;
    }

    @Override
    public View getScrollableView() {
        return null;
    }

    /**
     * Needs activity to be set already, since both the subscriber and the lifecycle subject that
     * ends the request at DESTROY come from it.
     */
    private void getMyPoint(Map<String, String> map) {
        HttpApi instance = HttpApi.getInstance();
        Observable<HttpResult<ArrayList<PingTaiBi>>> ptbList = instance.movieService.getPTBList(map);
        instance.toSubscribe(ptbList, new ProgressSubscriber<ArrayList<PingTaiBi>>(activity) {
            @Override
            protected void _onNext(ArrayList<PingTaiBi> ptb) {
                // Stops the pull animation before checking the data, so it ends even when nothing
                // new is shown.
                springview.onFinishFreshAndLoad();
                // A null or empty reply keeps the rows already shown; only a non-empty one
                // replaces them.
                if (ptb != null&&ptb.size()>0) {
                    list.clear();
                    list.addAll(ptb);
                    bangbiDetListAdapter.setData(list);
                }
            }

            @Override
            protected void _onError(String message) {
                springview.onFinishFreshAndLoad();
                XLog.e("我的平台币错误信息：" + message);
                Util.TS(message);
            }
        }, "ptblist", ActivityLifeCycleEvent.DESTROY, activity.lifecycleSubject, true, true);
    }
}
