/*
 * Shows the logged-in user's Bangbibean records as a paged list. initview requests the first page
 * with only the token, and each pull-up load increases limit and requests that page as p. Results
 * are appended to list, and the whole list is handed to the adapter. An empty reply shows the
 * empty panel if nothing has loaded yet, and a bottom-reached toast otherwise. A failed page
 * request rolls limit back, so the next pull retries the same page.
 */
package com.mineza.customized.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.widget.SpringView;
import com.mineza.customized.R;
import com.mineza.customized.adapter.MyBangbiListAdapter;
import com.mineza.customized.base.ActivityLifeCycleEvent;
import com.mineza.customized.base.BaseActivity;
import com.mineza.customized.enity.Bangbibean;
import com.mineza.customized.enity.EventBusBean;
import com.mineza.customized.enity.HttpResult;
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

public class MyBangbiActivity extends BaseActivity {

    @BindView(R.id.btn_back)
    AutoRelativeLayout btnBack;
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.tv_mingxi)
    TextView tvMingxi;
    @BindView(R.id.listview)
    ListView listview;
    @BindView(R.id.springview)
    SpringView springview;
    @BindView(R.id.layout_you)
    AutoLinearLayout layoutYou;
    @BindView(R.id.layout_wu)
    AutoLinearLayout layoutWu;
    /**
     * Last requested page. The first request sends no p and counts as page 1, so the first
     * load-more asks for p=2.
     */
    public int limit = 1;
    private MyBangbiListAdapter myBangbiListAdapter;
    /**
     * Holds every page loaded so far; the adapter is always given this whole list, not just the
     * newest page.
     */
    ArrayList<Bangbibean> list = new ArrayList<Bangbibean>();

    @Override
    public void initview() {
        setContentView(R.layout.act_mybangbi);
        ButterKnife.bind(this);
        myBangbiListAdapter = new MyBangbiListAdapter();
        listview.setAdapter(myBangbiListAdapter);
        springview.setType(SpringView.Type.FOLLOW);
        springview.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {

            }

            @Override
            public void onLoadmore() {
                // Increased before the request and rolled back in _onError if the request fails.
                limit++;
                Map<String, String> map = new HashMap<>();
                // The login user is used without a null check, so this screen expects someone to
                // be logged in; MyActivity opens it only through Jamp, which checks that.
                map.put("token", Util.getLoginUser().token);
                map.put("p", "" + limit);
                getBangbiList(map);
            }
        });
        // Only a footer is set, so pulling up is what triggers onLoadmore.
        springview.setFooter(new DefaultFooter(this));
        Map<String, String> map = new HashMap<>();
        map.put("token", Util.getLoginUser().token);
        getBangbiList(map);

    }

    @OnClick({R.id.btn_back, R.id.tv_mingxi})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.tv_mingxi:
                startActivity(new Intent(this,BangbiDetailedActivity.class));
                break;
        }
    }
    private void getBangbiList(final Map<String, String> map) {
        HttpApi instance = HttpApi.getInstance();
        Observable<HttpResult<ArrayList<Bangbibean>>> observable = instance.movieService.getBangbiList(map);
        instance.toSubscribe(observable, new ProgressSubscriber<ArrayList<Bangbibean>>(this) {
            @Override
            protected void _onNext(ArrayList<Bangbibean> result) {
                // The pull animation is stopped first on every reply, whether or not it holds
                // data.
                springview.onFinishFreshAndLoad();
                if (result != null && result.size() > 0) {
                    list.addAll(result);
                    myBangbiListAdapter.setData(list);
                } else {
                    //刷新成功，没数据时
                    if (list.size() == 0) {
                        layoutWu.setVisibility(View.VISIBLE);
                        layoutYou.setVisibility(View.GONE);
                    } else {
                        Util.TS("已经到底了~");
                    }
                }
            }
            @Override
            protected void _onError(String message) {
                springview.onFinishFreshAndLoad();
                // Only page requests carry p, so a failed first request leaves limit at 1.
                // Example: a failed request for page 3 sets limit back to 2, and the next pull
                // asks for 3 again.
                if (map.containsKey("p")) {
                    limit--;
                }
                XLog.e("获得绑币列表错误信息：" + message);
                Util.TS(message);
                // An error switches to the empty panel only when no pages are on screen yet.
                if (list.size() == 0) {
                    layoutWu.setVisibility(View.VISIBLE);
                    layoutYou.setVisibility(View.GONE);
                }
            }
        }, "userinfo", ActivityLifeCycleEvent.DESTROY, lifecycleSubject, false, true);

    }



    @Override
    public void Resume() {
        // Resume can repeat, so the guard keeps the same subscriber from being registered twice.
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
    public void jieshu(EventBusBean busBean) {
        // Finishes on close == 2 and ignores any other value, the same as MyActivity.
        if (busBean.close == 2) {
            finish();
        }
    }


}
