/*
 * Pages message results requested with "type" "2" into a list. It uses the same layout,
 * fm_msgxitong, as MsgXitongFragment, so its view ids must match this fragment's bindings. Setup
 * and the first request run only on the first lazyLoad call. Each pull-up adds page number "p" to
 * the shared map and fetches again. Failures roll back the page counter and choose between the
 * list, the empty layout and the error view.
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
import com.mineza.customized.adapter.MsgYuYueAdapter;
import com.mineza.customized.base.ActivityLifeCycleEvent;
import com.mineza.customized.base.LazyLoadFragment;
import com.mineza.customized.enity.HttpResult;
import com.mineza.customized.enity.MyMessageBean;
import com.mineza.customized.http.HttpApi;
import com.mineza.customized.http.ProgressSubscriber;
import com.mineza.customized.tools.Util;
import com.mineza.customized.ui.activity.MessageActivity;
import com.youth.xframe.utils.log.XLog;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import rx.Observable;

/**
 * Same flow as MsgXitongFragment with "type" "2" (appointment messages). Only the adapter,
 * MsgYuYueAdapter, differs.
 */
public class MsgYuYueFragment extends LazyLoadFragment {
    @BindView(R.id.list_view)
    ListView listView;
    @BindView(R.id.spring_view)
    SpringView springView;
    @BindView(R.id.layout_wu)
    AutoLinearLayout layoutWu;
    @BindView(R.id.error_view)
    AutoLinearLayout errorView;
    private boolean isLazy = true;
    /**
     * Holds every page received so far. The adapter gets this whole list after each non-empty
     * page, and its size decides between the empty layout and the end-of-list message.
     */
    public ArrayList<MyMessageBean> list = new ArrayList<MyMessageBean>();
    private MsgYuYueAdapter msgYuYueAdapter;
    /**
     * Built once in lazyLoad. Once "p" is added it stays, so _onError rolls back the counter only
     * after a pull-up has run.
     */
    private HashMap<String, String> map;
    public int limit = 1;
    private MessageActivity activity;

    @Override
    protected int setContentView() {
        return R.layout.fm_msgxitong;
    }

    @Override
    protected void InitView(View view) {
        ButterKnife.bind(this, view);
    }

    @Override
    protected void lazyLoad() {
        if (isLazy) {
            isLazy = false;
            // Throws ClassCastException unless the host is a MessageActivity, whose
            // lifecycleSubject each request uses.
            activity=(MessageActivity)getActivity();
            msgYuYueAdapter = new MsgYuYueAdapter();
            listView.setAdapter(msgYuYueAdapter);
            map = new HashMap<>();
            map.put("token", Util.getLoginUser().token);
            map.put("type", "2");
            springView.setListener(new SpringView.OnFreshListener() {
                @Override
                public void onRefresh() {

                }

                @Override
                public void onLoadmore() {
                    // The counter advances before the request, even if that request returns
                    // nothing. It steps back if the request fails.
                    limit = limit + 1;
                    map.put("p", limit + "");
                    getMyMessage(map);
                }
            });
            springView.setFooter(new DefaultFooter(getActivity()));
            getMyMessage(map);
        }
    }

    @Override
    public View getScrollableView() {
        return null;
    }

    /**
     * Sends the map as it stands. The observable and this subscriber go to toSubscribe along with
     * the activity's lifecycleSubject and ActivityLifeCycleEvent.DESTROY.
     */
    private void getMyMessage(final Map<String, String> map) {
        HttpApi mainApiR = HttpApi.getInstance();
        Observable<HttpResult<ArrayList<MyMessageBean>>> beanObservable = mainApiR.movieService.getMyMessage(map);
        mainApiR.toSubscribe(beanObservable, new ProgressSubscriber<ArrayList<MyMessageBean>>(activity) {

            @Override
            protected void _onNext(ArrayList<MyMessageBean> abuot) {
                springView.onFinishFreshAndLoad();
                errorView.setVisibility(View.GONE);
                // A null or empty page counts as no data. With nothing loaded, the empty layout
                // replaces the list. With items already shown, the end-of-list message goes to
                // Util.TS.
                if (abuot != null && abuot.size() != 0) {
                    list.addAll(abuot);
                    msgYuYueAdapter.setData(list);
                } else {
                    if(list.size()==0) {
                        springView.setVisibility(View.GONE);
                        layoutWu.setVisibility(View.VISIBLE);
                    }else{
                        Util.TS("已经到底了~");
                    }
                }
            }

            @Override
            protected void _onError(String message) {
                springView.onFinishFreshAndLoad();
                // Example: a pull-up moves limit from 2 to 3 and the request fails. limit drops
                // back to 2, so the next pull-up asks for "p" "3" again.
                if (map.containsKey("p")) {
                    limit = limit - 1;
                }
                XLog.e("忘记密码错误信息：" + message);
                // A failure before any item has loaded shows the empty layout in place of the
                // list.
                if (list.size() == 0) {
                    springView.setVisibility(View.GONE);
                    layoutWu.setVisibility(View.VISIBLE);
                    errorView.setVisibility(View.GONE);
                }
                // Only a missing network changes the layout here. A network keeps the state
                // set above.
                if (NetworkUtils.isConnected()) {
                } else {
                    errorView.setVisibility(View.VISIBLE);
                    springView.setVisibility(View.GONE);
                    layoutWu.setVisibility(View.GONE);
                }
            }
        }, "yanzhemng", ActivityLifeCycleEvent.DESTROY, activity.lifecycleSubject, false, true);

    }
}
