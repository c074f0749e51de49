/*
 * Shows a paged message list fetched through HttpApi's getMyMessage with "type" "1". Setup and the
 * first request run only on the first lazyLoad call. Each later pull-up adds page number "p" to
 * the same request map and fetches again. The ProgressSubscriber's _onNext appends each page to
 * list and hands the whole list to the adapter. Its _onError rolls back the page counter and
 * chooses between the list, the empty layout and the error view. The host must be a
 * MessageActivity, because each request uses its lifecycleSubject.
 */
package com.mineza.customized.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.NetworkUtils;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.widget.SpringView;
import com.mineza.customized.R;
import com.mineza.customized.adapter.MessageXitongListAdapter;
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

public class MsgXitongFragment extends LazyLoadFragment {
    @BindView(R.id.list_view)
    ListView listView;
    @BindView(R.id.spring_view)
    SpringView springView;
    @BindView(R.id.layout_wu)
    AutoLinearLayout layoutWu;
    @BindView(R.id.error_view)
    AutoLinearLayout errorView;
    /**
     * Cleared on the first lazyLoad, so the adapter, listener and first request are created once
     * per fragment instance.
     */
    private boolean isLazy = true;
    private MessageXitongListAdapter messageXitongListAdapter;
    /**
     * Request parameters are built once in lazyLoad and reused for every call. Once "p" is added
     * it stays, which is how _onError tells a page request from the first load.
     */
    private HashMap<String, String> map;
    /**
     * Page counter. The first request carries no "p", so it stands for page 1 and the first
     * pull-up asks for page 2.
     */
    public int limit = 1;
    /**
     * Running total of every page received, shown by the adapter. Its size decides between the
     * empty layout and the end-of-list message.
     */
    public ArrayList<MyMessageBean> list = new ArrayList<MyMessageBean>();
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
            // Throws ClassCastException unless the host is a MessageActivity.
            activity=(MessageActivity)getActivity();
            messageXitongListAdapter = new MessageXitongListAdapter();
            listView.setAdapter(messageXitongListAdapter);
            map = new HashMap<>();
            map.put("token", Util.getLoginUser().token);
            map.put("type", "1");
            springView.setListener(new SpringView.OnFreshListener() {
                // Pull-down refresh does nothing: no data is cleared or refetched.
                @Override
                public void onRefresh() {

                }

                @Override
                public void onLoadmore() {
                    // The counter advances before the request and steps back if it fails. The same
                    // map is reused for every later call.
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
     * Sends the map as it stands at call time. The observable and this subscriber go to
     * toSubscribe along with the activity's lifecycleSubject and ActivityLifeCycleEvent.DESTROY.
     */
    private void getMyMessage(final Map<String, String> map) {
        HttpApi mainApiR = HttpApi.getInstance();
        Observable<HttpResult<ArrayList<MyMessageBean>>> beanObservable = mainApiR.movieService.getMyMessage(map);
        mainApiR.toSubscribe(beanObservable, new ProgressSubscriber<ArrayList<MyMessageBean>>(activity) {

            @Override
            protected void _onNext(ArrayList<MyMessageBean> abuot) {
                springView.onFinishFreshAndLoad();
                errorView.setVisibility(View.GONE);
                // A null or empty page does not undo the counter. If the request for limit 2
                // returns nothing, the next pull-up asks for "p" "3".
                if (abuot != null && abuot.size() != 0) {
                    list.addAll(abuot);
                    messageXitongListAdapter.setData(list);
                } else {
                    // With nothing loaded, the empty layout replaces the list. Otherwise the
                    // end-of-list message goes to Util.TS and the list stays as it is.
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
                // Only page requests roll back. A failed pull-up from limit 2 returns it to 1, so
                // the next try asks for "p" "2" again. A failed first load leaves limit at 1.
                if (map.containsKey("p")) {
                    limit = limit - 1;
                }
                XLog.e("忘记密码错误信息：" + message);
                // An error with nothing loaded shows the empty layout. No network then swaps it
                // for the error view.
                if (list.size() == 0) {
                    springView.setVisibility(View.GONE);
                    layoutWu.setVisibility(View.VISIBLE);
                    errorView.setVisibility(View.GONE);
                }
                if (NetworkUtils.isConnected()) {

                } else {
                    errorView.setVisibility(View.VISIBLE);
                    springView.setVisibility(View.GONE);
                    layoutWu.setVisibility(View.GONE);
                }
            }
        }, "yanzhemng", ActivityLifeCycleEvent.DESTROY, activity.lifecycleSubject, false, true);

    }

    /**
     * Binds the view fields to the root view returned by the base class, then returns that root.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, rootView);
        return rootView;
    }
}
