/*
 * Shows the logged-in user's orders in a list that grows page by page as the user pulls up past
 * its end. initview() binds views, sets up the adapter and the SpringView, then sends the first
 * request with only the token. Each load-more sends the token plus a page number taken from the
 * shared limit counter, and getDingDanList appends every non-empty page to alist and hands the
 * whole list back to the adapter. When no rows exist at all, after an empty reply or an error, the
 * list area is swapped for the empty-state layout.
 */
package com.mineza.customized.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.widget.SpringView;
import com.mineza.customized.R;
import com.mineza.customized.adapter.OrderListAdapter;
import com.mineza.customized.base.ActivityLifeCycleEvent;
import com.mineza.customized.base.BaseActivity;
import com.mineza.customized.enity.DingDanBean;
import com.mineza.customized.enity.HttpResult;
import com.mineza.customized.http.HttpApi;
import com.mineza.customized.http.ProgressSubscriber;
import com.mineza.customized.tools.Util;
import com.youth.xframe.utils.log.XLog;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import rx.Observable;

public class MyOrderActivity extends BaseActivity {
    @BindView(R.id.tou_img)
    ImageView touImg;
    @BindView(R.id.btn_back)
    AutoRelativeLayout btnBack;
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.btn_share)
    AutoRelativeLayout btnShare;
    @BindView(R.id.list)
    ListView list;
    @BindView(R.id.layout_wu)
    AutoLinearLayout layoutWu;
    @BindView(R.id.springview)
    SpringView springview;
    private OrderListAdapter orderListAdapter;
    /**
     * Holds every order received so far across pages; it is only appended to and never cleared, so
     * each page adds to what is shown.
     */
    ArrayList<DingDanBean> alist = new ArrayList<>();

    /**
     * Page number of the last page asked for. It stays 1 during the first load, which sends no
     * page number, so the first load-more asks for page 2.
     */
    public int limit = 1;

    @Override
    public void initview() {
        setContentView(R.layout.act_order);

        // Binding must follow setContentView, since the bound views exist only after the layout is
        // inflated.
        ButterKnife.bind(this);
        titleName.setText("我的订单");

        orderListAdapter = new OrderListAdapter(this);
        list.setAdapter(orderListAdapter);

        springview.setType(SpringView.Type.FOLLOW);
        // onRefresh is left empty, so a pull-down only plays the spring animation and fetches
        // nothing.
        springview.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {

            }

            @Override
            public void onLoadmore() {
                // The counter goes up before the request and is rolled back if the request
                // fails.
                MyOrderActivity.this.limit = MyOrderActivity.this.limit + 1;
                Map<String, String> map = new HashMap<>();
                // The token is read again on each load-more, so it follows the user who is logged
                // in at that moment.
                map.put("token", Util.getLoginUser().token);
                map.put("p", MyOrderActivity.this.limit + "");
                getDingDanList(map);
            }
        });

        // A footer is needed for the pull-up gesture to show a loading indicator at the bottom of
        // the list.
        springview.setFooter(new DefaultFooter(this));

        Map<String, String> map = new HashMap<>();
        map.put("token", Util.getLoginUser().token);

        getDingDanList(map);
    }

    @OnClick(R.id.btn_back)
    public void onClick() {
        finish();
    }

    /**
     * 底下为网络请求方法--------------------------------------
     */

    private void getDingDanList(final Map<String, String> map) {
        HttpApi httpApi = HttpApi.getInstance();
        Observable<HttpResult<ArrayList<DingDanBean>>> observable = httpApi.movieService.getDingDanList(map);
        // The callbacks run against the map that was sent, which is how _onError knows whether
        // this was a paged request.
        httpApi.toSubscribe(observable, new ProgressSubscriber<ArrayList<DingDanBean>>(MyOrderActivity.this) {
            @Override
            protected void _onNext(ArrayList<DingDanBean> data) {
                // The spring animation is stopped first so the list is released whether or not
                // rows came back.
                springview.onFinishFreshAndLoad();
                if (null != data && data.size() > 0) {
                    alist.addAll(data);
                    // The adapter receives the whole accumulated list, not just the new page.
                    orderListAdapter.setData(alist);
                } else {
                    // An empty reply means no orders at all when nothing is shown yet, and the end
                    // of the list otherwise.
                    if (alist.size() == 0) {
                        layoutWu.setVisibility(View.VISIBLE);
                        springview.setVisibility(View.GONE);
                    } else {
                        Util.TS("已经到底了~");
                    }
                }
            }

            @Override
            protected void _onError(String message) {
                XLog.e("我的订单错误信息：" + message);
                springview.onFinishFreshAndLoad();
                // Only load-more requests carry p, so a failed first load leaves limit at 1; a
                // failed request for page 3 sets it back to 2 so the next pull retries page 3.
                if (map.containsKey("p")) {
                    MyOrderActivity.this.limit = MyOrderActivity.this.limit - 1;
                }
                // An error hides the list only when no pages are showing yet.
                if (alist.size() == 0) {
                    layoutWu.setVisibility(View.VISIBLE);
                    springview.setVisibility(View.GONE);
                }
            }
        }, "about", ActivityLifeCycleEvent.DESTROY, lifecycleSubject, false, true);
    }
}
