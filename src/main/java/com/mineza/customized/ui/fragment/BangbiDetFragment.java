/*
 * Lists BangbiDet records for the logged-in user, page by page. lazyLoad builds one request map
 * holding the token and, for type 1 or 2, a type entry. It then attaches the adapter, fetches the
 * first page and sets up pull-to-load-more. Each load-more raises limit, stores it as the "p"
 * entry of the same map and fetches again. Results are appended to list, and the whole list goes
 * to the adapter. When nothing has loaded at all, layoutWu takes the place of springview. The
 * tv_duihuan click posts an EventBus event and finishes the activity.
 */
package com.mineza.customized.ui.fragment;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.widget.SpringView;
import com.mineza.customized.R;
import com.mineza.customized.adapter.BangbiDetListAdapter;
import com.mineza.customized.base.ActivityLifeCycleEvent;
import com.mineza.customized.base.LazyLoadFragment;
import com.mineza.customized.enity.BangbiDet;
import com.mineza.customized.enity.EventBusBean;
import com.mineza.customized.enity.HttpResult;
import com.mineza.customized.http.HttpApi;
import com.mineza.customized.http.ProgressSubscriber;
import com.mineza.customized.tools.Util;
import com.mineza.customized.ui.activity.BangbiDetailedActivity;
import com.youth.xframe.utils.log.XLog;
import com.zhy.autolayout.AutoLinearLayout;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import rx.Observable;

public class BangbiDetFragment extends LazyLoadFragment {

    @BindView(R.id.listview)
    ListView listview;
    @BindView(R.id.springview)
    SpringView springview;
    @BindView(R.id.tv_duihuan)
    TextView tvDuihuan;
    @BindView(R.id.layout_wu)
    AutoLinearLayout layoutWu;
    /**
     * Set through setType before lazyLoad runs. Only 1 and 2 add a type entry; any other value,
     * including the default 0, sends none.
     */
    private int type;
    /**
     * Shared by every request. Load-more changes it in place, so the token, the type and the
     * latest p all stay in it.
     */
    private HashMap<String, String> map;
    private boolean isLazy = true;
    /**
     * Set in lazyLoad before the first request, since getBangbiList hands it to ProgressSubscriber
     * and reads its lifecycleSubject.
     */
    private BangbiDetailedActivity activity;
    private BangbiDetListAdapter bangbiDetListAdapter;

    @Override
    protected int setContentView() {
        return R.layout.fm_bangbidet;
    }

    @Override
    protected void InitView(View rootView) {
        ButterKnife.bind(this, rootView);
    }

    @Override
    protected void lazyLoad() {
        if (isLazy) {
            isLazy = false;
            activity = (BangbiDetailedActivity) getActivity();
            map = new HashMap<>();
            map.put("token", Util.getLoginUser().token);
            switch (type) {
                case 1:
                    map.put("type", "1");
                    break;
                case 2:
                    map.put("type", "2");
                    break;
            }
            bangbiDetListAdapter = new BangbiDetListAdapter();
            listview.setAdapter(bangbiDetListAdapter);
            // The first request has no "p" entry. Page numbers are sent only from the first
            // load-more on.
            getBangbiList(map);

            springview.setType(SpringView.Type.FOLLOW);
            springview.setListener(new SpringView.OnFreshListener() {
                @Override
                public void onRefresh() {

                }

                @Override
                public void onLoadmore() {
                    // Example: after the first page limit is 1. The first pull makes it 2 and
                    // sends p=2, and the next pull sends p=3.
                    limit++;
                    map.put("p", "" + limit);
                    getBangbiList(map);
                }
            });
            springview.setFooter(new DefaultFooter(getActivity()));
        }

    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public View getScrollableView() {
        return null;
    }


    /**
     * Holds every page received so far. Its size decides between the empty view and the
     * end-of-data message.
     */
    ArrayList<BangbiDet> list = new ArrayList<>();
    /**
     * Public and starts at 1, the page loaded by the initial request. _onError moves it back one
     * after a later page fails.
     */
    public int limit = 1;//当前页码


    /**
     * 获得绑币明细列表
     */
    private void getBangbiList(Map<String, String> map) {
        HttpApi httpApi = HttpApi.getInstance();
        Observable<HttpResult<ArrayList<BangbiDet>>> mybangbi = httpApi.movieService.getBangbiDet(map);
        httpApi.toSubscribe(mybangbi, new ProgressSubscriber<ArrayList<BangbiDet>>(activity) {
            @Override
            protected void _onNext(ArrayList<BangbiDet> result) {
                // Ends the loading footer first, so it stops whichever branch follows.
                springview.onFinishFreshAndLoad();
                if (result != null && result.size() > 0) {
                    list.addAll(result);
                    // The adapter receives the whole accumulated list each time, not just the new
                    // page.
                    bangbiDetListAdapter.setData(list);
                } else {
                    // An empty reply with an empty list means there are no records at all.
                    // Otherwise it means the data has run out.
                    if (list.size() == 0) {
                        layoutWu.setVisibility(View.VISIBLE);
                        springview.setVisibility(View.GONE);
                    } else {
                        Util.TS("已经到底了~");
                    }
                }
            }

            @Override
            protected void _onError(String message) {
                springview.onFinishFreshAndLoad();
                XLog.e("获得绑币明细列表错误信息：" + message);
                Util.TS(message);
                // A failure before any records have loaded replaces the list with the empty view.
                // A later page failure keeps the list and steps the page back so it can be retried.
                if (list.size() == 0) {
                    layoutWu.setVisibility(View.VISIBLE);
                    springview.setVisibility(View.GONE);
                } else {
                    limit--;
                }
            }
        }, "userinfo", ActivityLifeCycleEvent.DESTROY, activity.lifecycleSubject, false, true);
    }

    @OnClick(R.id.tv_duihuan)
    public void onClick() {
        // Subscribers to EventBusBean on the default bus receive close set to 2 before the host
        // activity is finished.
        EventBusBean eventBusBean = new EventBusBean();
        eventBusBean.close = 2;
        EventBus.getDefault().post(eventBusBean);
        getActivity().finish();
    }


}
