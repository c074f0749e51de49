/*
 * Shows the user's phone-game footprints as a paged ListView inside a SpringView, and loads data
 * only on the first lazyLoad call. lazyLoad sets up the adapter and the pull-up listener, then
 * requests the first page. Every later pull-up passes the next page number to getFootList, whose
 * reply adds the new items to lista and gives the full list to the adapter. limit and lista are
 * the state these steps share. ClearData asks the server to clear the same nature value and
 * switches to the empty layout when the request succeeds.
 */
package com.mineza.customized.ui.fragment;

import android.view.View;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.widget.SpringView;
import com.mineza.customized.R;
import com.mineza.customized.adapter.FootListAdapter;
import com.mineza.customized.base.ActivityLifeCycleEvent;
import com.mineza.customized.base.LazyLoadFragment;
import com.mineza.customized.enity.FootBean;
import com.mineza.customized.http.HttpApi;
import com.mineza.customized.http.ProgressSubscriber;
import com.mineza.customized.tools.Util;
import com.mineza.customized.ui.activity.MyFootActivity;
import com.youth.xframe.utils.log.XLog;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Describe:我的足迹——手机游戏fragment
 */
public class FootPhoneGameFragment extends LazyLoadFragment {

    /**
     * Assigned in lazyLoad, so the host must be MyFootActivity. Its lifecycleSubject is read by
     * both request methods, so they must not run before lazyLoad.
     */
    private MyFootActivity activity;
    @BindView(R.id.list)
    ListView list;
    @BindView(R.id.springview)
    SpringView springview;
    @BindView(R.id.layout_wu)
    AutoLinearLayout layoutWu;
    /**
     * Stays true only until the first lazyLoad call, so repeated calls do not repeat the setup or
     * the first request.
     */
    private boolean isLazy = true;
    private FootListAdapter footListAdapter;

    @Override
    protected int setContentView() {
        return R.layout.fm_footh5fragment;
    }

    @Override
    protected void InitView(View view) {
        ButterKnife.bind(this, view);
    }

    @Override
    protected void lazyLoad() {
        if (isLazy) {
            // Turned off at once so that any later lazyLoad call skips this block.
            isLazy = false;

            activity = (MyFootActivity) getActivity();
            footListAdapter = new FootListAdapter(activity);
            list.setAdapter(footListAdapter);

            springview.setType(SpringView.Type.FOLLOW);
            springview.setListener(new SpringView.OnFreshListener() {
                @Override
                public void onRefresh() {

                }

                @Override
                public void onLoadmore() {
                    // With limit starting at 1 and no "p" in the first request, pull-ups ask for
                    // pages 2, 3, 4 in turn.
                    limit += 1;
                    Map<String, String> map = new HashMap<>();
                    map.put("token", Util.getLoginUser().token);
                    map.put("p", "" + limit);
                    // "1" sets these requests apart from the H5 fragment's, which send "2".
                    map.put("nature", "1");
                    getFootList(map);
                }
            });
            springview.setFooter(new DefaultFooter(getActivity()));
            // The first page is requested without "p" and leaves limit unchanged.
            Map<String, String> map = new HashMap<>();
            map.put("token", Util.getLoginUser().token);
            map.put("nature", "1");
            getFootList(map);
        }
    }

    @Override
    public View getScrollableView() {
        return null;
    }

    /**
     * Page number of the most recent pull-up request. It goes up before the request and back down
     * if the request fails.
     */
    public int limit = 1;
    /**
     * Every footprint received so far, kept in arrival order and never shrunk here. Its size
     * decides whether an empty reply means "nothing at all" or "end reached".
     */
    ArrayList<FootBean> lista = new ArrayList<>();

    private void getFootList(final Map<String, String> map) {
        HttpApi.getInstance()
                .toSubscribe(HttpApi.getInstance().movieService.getFootList(map),
                        new ProgressSubscriber<ArrayList<FootBean>>(activity) {
                            @Override
                            protected void _onNext(ArrayList<FootBean> beans) {
                                // Stops the footer's loading state for every reply, including
                                // empty ones.
                                springview.onFinishFreshAndLoad();
                                if (beans != null && beans.size() > 0) {
                                    lista.addAll(beans);
                                    // The adapter receives the whole list built up so far each
                                    // time.
                                    footListAdapter.setData(lista);
                                } else {
                                    // An empty first load leaves lista empty, so the empty layout
                                    // is shown. An empty page after earlier pages only shows the
                                    // "already at the bottom" toast.
                                    if (lista.size() > 0) {
                                        Util.TS("已经到底了~");
                                    } else {
                                        springview.setVisibility(View.GONE);
                                        layoutWu.setVisibility(View.VISIBLE);
                                    }
                                }
                            }

                            @Override
                            protected void _onError(String message) {
                                springview.onFinishFreshAndLoad();
                                // Only pull-up requests contain "p", so only they undo the page
                                // increase. For example, a failed request for page 4 sets limit
                                // back to 3, and the next pull-up retries page 4.
                                if (map.containsKey("p")) {
                                    limit--;
                                }
                                XLog.e("我的足迹错误信息：" + message);
                                Util.TS(message);
                            }
                        }, "pib", ActivityLifeCycleEvent.DESTROY, activity.lifecycleSubject, false, true);

    }

    public void ClearData() {
        // No request is sent while lista is empty, which also means activity is set by the time
        // one is sent.
        if (lista.size() > 0) {
            Map<String, String> map = new HashMap<>();
            map.put("token", Util.getLoginUser().token);
            map.put("nature", "1");
            getClearFoot(map);
        }
    }

    private void getClearFoot(Map<String, String> map) {
        HttpApi.getInstance()
                .toSubscribe(HttpApi.getInstance().movieService.getClearFoot(map),
                        new ProgressSubscriber<String>(activity) {
                            @Override
                            protected void _onNext(String result) {
                                // A successful clear hides the list and shows the empty layout,
                                // while lista keeps its items.
                                springview.setVisibility(View.GONE);
                                layoutWu.setVisibility(View.VISIBLE);
                            }

                            @Override
                            protected void _onError(String message) {
                                // On failure the error is only logged, and the list is left as it
                                // is.
                                XLog.e("清空足迹错误信息：" + message);
                            }
                        }, "yuyuegame", ActivityLifeCycleEvent.DESTROY, activity.lifecycleSubject, false, true);
    }
}
