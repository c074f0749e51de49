/*
 * Shows the user's game gift records in a paged list that loads its first page lazily and more
 * pages on pull-up. lazyLoad builds the adapter and pull listener once, then getMyPackage sends
 * the request and appends each non-empty result to the shared list before handing that list to the
 * adapter. The page counter limit is advanced before a load-more request and stepped back if that
 * request fails. An Integer event of 199 on EventBus clears the list and restarts from the first
 * page; the bus registration is added in onResume and removed in onDestroy.
 */
package com.mineza.customized.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.NetworkUtils;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.widget.SpringView;
import com.mineza.customized.R;
import com.mineza.customized.adapter.MyGiftListAdapter;
import com.mineza.customized.base.ActivityLifeCycleEvent;
import com.mineza.customized.base.LazyLoadFragment;
import com.mineza.customized.enity.GiftJilvBean;
import com.mineza.customized.enity.HttpResult;
import com.mineza.customized.http.HttpApi;
import com.mineza.customized.http.ProgressSubscriber;
import com.mineza.customized.tools.Util;
import com.mineza.customized.ui.activity.GiftCoreActivity;
import com.mineza.customized.view.CustomSwipeListView;
import com.youth.xframe.utils.log.XLog;
import com.zhy.autolayout.AutoLinearLayout;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import rx.Observable;

public class GiftCoreGameFragment extends LazyLoadFragment {
    @BindView(R.id.listview)
    CustomSwipeListView listview;
    @BindView(R.id.spring_view)
    SpringView springView;
    @BindView(R.id.error_view)
    AutoLinearLayout errorView;
    private MyGiftListAdapter myGiftListAdapter;
    /**
     * Guards lazyLoad so the adapter, the listener and the first request are set up only on the
     * first visible load.
     */
    private boolean isLazy = true;
    public ArrayList<GiftJilvBean> list = new ArrayList<>();
    /**
     * Number of the last page requested; the first request sends no page, so the first load-more
     * asks for page 2.
     */
    public int limit = 1;
    private GiftCoreActivity activity;

    @Override
    protected int setContentView() {
        return R.layout.fm_gift_game;
    }

    @Override
    protected void InitView(View view) {
        ButterKnife.bind(this, view);
    }

    @Override
    protected void lazyLoad() {
        if (isLazy) {
            isLazy = false;
            // Stored before any request because getMyPackage passes this activity to the
            // subscriber and reads its lifecycleSubject.
            activity = (GiftCoreActivity) getActivity();
            myGiftListAdapter = new MyGiftListAdapter((GiftCoreActivity) getActivity());
            listview.setAdapter(myGiftListAdapter);
            springView.setType(SpringView.Type.FOLLOW);
            springView.setListener(new SpringView.OnFreshListener() {
                @Override
                public void onRefresh() {

                }

                @Override
                public void onLoadmore() {
                    // Advancing before the request means a failure has to undo it, which _onError
                    // does when the map carries "p". Example: limit 1 becomes 2, the p=2 request
                    // fails, limit returns to 1, and the next pull asks for page 2 again.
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
            // Only this first load sends row=10; load-more and the 199 refresh send only the token
            // and, for load-more, the page.
            map.put("row", "10");
            getMyPackage(map);
        }
    }

    @Override
    public View getScrollableView() {
        return null;
    }

    private void getMyPackage(final Map<String, String> map) {
        HttpApi httpApi = HttpApi.getInstance();
        Observable<HttpResult<ArrayList<GiftJilvBean>>> movieobser = httpApi.movieService.getMyPackage(map);
        httpApi.toSubscribe(movieobser, new ProgressSubscriber<ArrayList<GiftJilvBean>>(activity) {
            @Override
            protected void _onNext(ArrayList<GiftJilvBean> abuot) {
                // Ends the pull animation on success and on failure alike, so the footer does not
                // stay in its loading state.
                springView.onFinishFreshAndLoad();
                errorView.setVisibility(View.GONE);
                springView.setVisibility(View.VISIBLE);
                // Results are appended, not replaced, so pages accumulate. An empty page after
                // earlier data shows a toast instead, and an empty first page shows nothing.
                if (abuot != null && abuot.size() > 0) {
                    list.addAll(abuot);
                    myGiftListAdapter.setData(list);
                } else if (list.size() != 0) {
                    Util.TS("已经到底了~");
                }
            }

            @Override
            protected void _onError(String message) {
                springView.onFinishFreshAndLoad();
                // Only load-more maps carry "p", so an error on the first load or on the refresh
                // leaves limit unchanged.
                if (map.containsKey("p")) {
                    limit--;
                }
                XLog.e("游戏礼包记录错误信息：" + message);
                Util.TS(message);
                // The error view replaces the list only when the device also has no network; other
                // errors keep the list visible and just show the message.
                if (!NetworkUtils.isConnected()) {
                    errorView.setVisibility(View.VISIBLE);
                    springView.setVisibility(View.GONE);
                }
            }
        }, "libao", ActivityLifeCycleEvent.DESTROY, activity.lifecycleSubject, false, true);
    }


    @Override
    public void onResume() {
        super.onResume();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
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
    public void shuaxin(Integer event) {
        // Any other Integer posted on the bus is ignored.
        if (event == 199) {
            Map<String, String> map = new HashMap<String, String>();
            map.put("token", Util.getLoginUser().token);
            // Clearing the list and resetting limit before the request keeps the refreshed first
            // page from being appended after the old rows.
            list.clear();
            limit=1;
            getMyPackage(map);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the annotated fields to the root view that the superclass returns.
        ButterKnife.bind(this, inflate);
        return inflate;
    }
}
