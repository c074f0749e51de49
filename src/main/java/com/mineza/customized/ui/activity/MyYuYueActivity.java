/*
 * Lists the user's appointments in pages inside a SpringView that asks for the next page when
 * pulled up. list1 gathers every page received and is handed whole to MyYuYueAdapter after each
 * page, while limit tracks the page number sent as p. The first load sends only the token, later
 * loads add p starting at 2, and an EventBus event whose yuyue value is 666 clears the data and
 * starts over. When nothing has been received, an empty-state layout replaces the list. EventBus
 * registration happens in Resume and is removed in Destroy.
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
import com.mineza.customized.adapter.MyYuYueAdapter;
import com.mineza.customized.base.ActivityLifeCycleEvent;
import com.mineza.customized.base.BaseActivity;
import com.mineza.customized.enity.EventBusBean;
import com.mineza.customized.enity.HttpResult;
import com.mineza.customized.enity.yuyue;
import com.mineza.customized.http.HttpApi;
import com.mineza.customized.http.ProgressSubscriber;
import com.mineza.customized.tools.Util;
import com.youth.xframe.utils.log.XLog;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import rx.Observable;

public class MyYuYueActivity extends BaseActivity {


    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.btn_share)
    AutoRelativeLayout btnShare;
    @BindView(R.id.layout_wu)
    AutoLinearLayout layoutWu;
    @BindView(R.id.list)
    ListView list;
    @BindView(R.id.spring_view)
    SpringView springView;
    /**
     * Every item received so far, in the order pages arrived; its size tells an empty first result
     * apart from reaching the end.
     */
    ArrayList<yuyue> list1 = new ArrayList<>();
    @BindView(R.id.tou_img)
    ImageView touImg;
    @BindView(R.id.btn_back)
    AutoRelativeLayout btnBack;

    /**
     * Page number of the last request; 1 stands for the first load, which sends no p.
     */
    public int limit = 1;
    private MyYuYueAdapter myYuYueAdapter;

    @Override
    public void initview() {
        setContentView(R.layout.act_myyuyue);
        ButterKnife.bind(this);
        titleName.setText("我的预约");
        myYuYueAdapter = new MyYuYueAdapter(MyYuYueActivity.this);
        list.setAdapter(myYuYueAdapter);


        springView.setType(SpringView.Type.FOLLOW);
        springView.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {

            }

            @Override
            public void onLoadmore() {
                // This counts pages requested, not pages received, and it is lowered again on
                // error.
                limit++;
                HashMap<String, String> map = new HashMap<String, String>();
                map.put("token", Util.getLoginUser().token);
                map.put("p", limit + "");
                getMyPackage(map);
            }
        });
        springView.setFooter(new DefaultFooter(this));

        // This first request has no p entry, so _onError leaves limit alone if it fails.
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("token", Util.getLoginUser().token);
        getMyPackage(map);
    }

    @OnClick(R.id.btn_back)
    public void onClick() {
        finish();
    }

    /**
     * 获取我的预约
     */
    private void getMyPackage(final Map<String, String> map) {
        HttpApi instance = HttpApi.getInstance();
        Observable<HttpResult<ArrayList<yuyue>>> sendMeg = instance.movieService.getMyAppointment
                (map);
        instance.toSubscribe(sendMeg, new ProgressSubscriber<ArrayList<yuyue>>(this) {
            @Override
            protected void _onNext(ArrayList<yuyue> abuot) {
                // Called on every result so the pull-up footer stops whether or not items came
                // back.
                springView.onFinishFreshAndLoad();
                // An empty page while items are already shown means the end was reached; with none
                // shown it means the user has no appointments.
                if (abuot == null || abuot.size() <= 0) {
                    if (list1.size() != 0) {
                        Util.TS("已经到底了~");
                    } else {
                        layoutWu.setVisibility(View.VISIBLE);
                        springView.setVisibility(View.GONE);
                    }
                } else {
                    layoutWu.setVisibility(View.GONE);
                    springView.setVisibility(View.VISIBLE);
                    // Pages are appended, so page 2 follows page 1; the adapter receives the same
                    // growing list each time.
                    list1.addAll(abuot);
                    myYuYueAdapter.setData(list1);
                }
            }

            @Override
            protected void _onError(String message) {
                springView.onFinishFreshAndLoad();
                // Only paged requests raised limit, so only they lower it: a failed request for
                // p=3 sets limit back to 2, and the next pull asks for 3 again.
                if (map.containsKey("p")) {
                    limit--;
                }
                XLog.e("我的预约记录错误信息：" + message);
                // An error hides the list only when no pages have been shown yet.
                if (list1.size() == 0) {
                    layoutWu.setVisibility(View.VISIBLE);
                    springView.setVisibility(View.GONE);
                }
            }
        }, "libao", ActivityLifeCycleEvent.DESTROY, lifecycleSubject, false, true);
    }

    @Override
    public void Resume() {
        // The check avoids registering a second time when Resume runs again, which EventBus
        // rejects.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void Destroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe
    public void ShuaXin(EventBusBean bean) {
        // Any other value is ignored. Clearing list1 first makes the reload's result replace the
        // old items instead of being appended, and an empty result then shows the empty-state
        // layout.
        if (bean.yuyue == 666) {
            list1.clear();
            limit = 1;
            HashMap<String, String> map = new HashMap<String, String>();
            map.put("token", Util.getLoginUser().token);
            getMyPackage(map);
        }
    }
}
