/*
 * Shows a paged list of games open for reservation, with a toggle between H5 games and mobile
 * games. On its first lazy load the fragment builds one adapter per type, sets up load-more paging
 * on the SpringView and requests the first page. Each response is appended to the shared gameBeen
 * list, which is handed to the adapter of the current type. The type buttons reset the page
 * counter and the list before fetching again, and tapping a row opens GameDetailActivity for that
 * game. getYuYue uses the MainActivity captured in lazyLoad, so lazyLoad must run before any
 * request.
 */
package com.mineza.customized.ui.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.NetworkUtils;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.widget.SpringView;
import com.mineza.customized.R;
import com.mineza.customized.adapter.GameAppointmentH5Adapter;
import com.mineza.customized.adapter.GameAppointmentPhoneAdapter;
import com.mineza.customized.base.ActivityLifeCycleEvent;
import com.mineza.customized.base.LazyLoadFragment;
import com.mineza.customized.enity.ChuanDiBean;
import com.mineza.customized.enity.HttpResult;
import com.mineza.customized.enity.UserInfo;
import com.mineza.customized.enity.YuYueBean;
import com.mineza.customized.http.HttpApi;
import com.mineza.customized.http.ProgressSubscriber;
import com.mineza.customized.tools.Util;
import com.mineza.customized.ui.MainActivity;
import com.mineza.customized.ui.activity.GameDetailActivity;
import com.youth.xframe.utils.log.XLog;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.xutils.x;

import rx.Observable;

public class GameAppointment extends LazyLoadFragment {
    @BindView(R.id.img_h5_game)
    ImageView imgH5Game;
    @BindView(R.id.tv_h5_game)
    TextView tvH5Game;
    @BindView(R.id.btn_H5_game)
    AutoRelativeLayout btnH5Game;
    @BindView(R.id.img_phone_game)
    ImageView imgPhoneGame;
    @BindView(R.id.tv_phone_game)
    TextView tvPhoneGame;
    @BindView(R.id.btn_Phone_game)
    AutoRelativeLayout btnPhoneGame;
    @BindView(R.id.layout_game_type)
    AutoLinearLayout layoutGameType;
    @BindView(R.id.listView)
    ListView listView;
    @BindView(R.id.springView)
    SpringView springView;
    @BindView(R.id.error_view)
    AutoLinearLayout errorView;

    /**
     * Both adapters live for the fragment's lifetime; the ListView swaps between them as gametype
     * changes.
     */
    private GameAppointmentPhoneAdapter phoneAdapter;
    private GameAppointmentH5Adapter h5Adapter;

    /**
     * Guards lazyLoad so that setup and the first request happen once, even if lazyLoad is called
     * again.
     */
    private boolean isLazy = true;
    public int gametype = 0;//游戏分类 0为h5 1为手游
    /**
     * Page 1 is the request without a "p" key; load-more increments limit first, so the first
     * load-more asks for page 2.
     */
    public int limit = 1;//当前加载的页码
    private MainActivity activity;

    /**
     * Collects every page for the current type and is passed whole to the adapter; it is cleared
     * only when the type changes.
     */
    ArrayList<YuYueBean> gameBeen = new ArrayList<>();

    @Override
    protected int setContentView() {
        return R.layout.fm_game_appoinment;
    }

    @Override
    protected void InitView(View view) {
        ButterKnife.bind(this, view);
    }

    @Override
    protected void lazyLoad() {
        if (isLazy) {
            activity = (MainActivity) getActivity();
            phoneAdapter = new GameAppointmentPhoneAdapter(getActivity());
            h5Adapter = new GameAppointmentH5Adapter(getActivity());
            listView.setAdapter(h5Adapter);//第一次加载默认显示H5预约
            initSpringViewStyle();
            // The row position indexes the data of the adapter that matches gametype, which is the
            // adapter currently shown in the list.
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                    Intent intent = new Intent(getActivity(), GameDetailActivity.class);
                    intent.putExtra("game_type", gametype);
                    intent.putExtra("type", 2);
                    if (gametype == 0) {
                        //////////传递H5游戏ID////////////
                        intent.putExtra("game_id", h5Adapter.getData().get(position).getId());
                    } else{
                        //////////传递手游ID////////////
                        intent.putExtra("game_id", phoneAdapter.getData().get(position).getId());
                    }
                    startActivity(intent);
                }
            });
            isLazy = false;
            /////////////////////////初次调用预约游戏////////////////////////////////
            Map<String, String> map = new HashMap<>();
            // Without a logged-in user the request is sent with no token.
            if (Util.getLoginUser() != null) {
                map.put("token", Util.getLoginUser().token);
            }
            // nature "2" requests H5 games and "1" requests mobile games, matching gametype 0 and
            // 1.
            if (gametype == 0) {
                map.put("nature", "2");
            } else {
                map.put("nature", "1");
            }
            getYuYue(map);
            // Once setup is done, posts this fragment on the EventBus with fixed i and pos values.
            ChuanDiBean chuanDiBean = new ChuanDiBean();
            chuanDiBean.i = 4;
            chuanDiBean.pos = 1;
            chuanDiBean.zi = this;
            EventBus.getDefault().post(chuanDiBean);
        }

    }

    @Override
    public View getScrollableView() {
        // Before binding, listView is null, so a throwaway ListView is taken from a freshly
        // inflated copy of the layout using the application context; callers get a ListView either
        // way, though not the one on screen.
        return (ListView) (listView == null ? LinearLayout.inflate(x.app(), R.layout.fm_game_appoinment,
                null).findViewById(R.id.listView) : listView);
    }

    /**
     * 初始化上拉加载样式
     */
    private void initSpringViewStyle() {
        // Starts with the H5 adapter so the list matches the initial gametype of 0.
        listView.setAdapter(h5Adapter);
        listView.setFocusable(false);
        springView.setType(SpringView.Type.FOLLOW);
        springView.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {

            }

            @Override
            public void onLoadmore() {
                // The counter moves before the request and _onError undoes it if the request
                // fails: with limit 2, a load-more sends p=3, and a failure puts limit back to 2,
                // so the next pull asks for page 3 again.
                limit += 1;
                UserInfo user = Util.getLoginUser();
                if (gametype == 0) {
                    Map<String, String> map = new HashMap<>();
                    map.put("nature", "2");
                    map.put("p", limit + "");
                    if (user != null) {
                        map.put("token", user.token);
                    }
                    getYuYue(map);
                } else {
                    Map<String, String> map = new HashMap<>();
                    map.put("nature", "1");
                    map.put("p", limit + "");
                    if (user != null) {
                        map.put("token", user.token);
                    }
                    getYuYue(map);
                }
            }
        });
        springView.setFooter(new DefaultFooter(getActivity()));
    }

    /**
     * Sends one reservation-list request and handles its result through the callbacks below. The
     * map decides both the game type ("nature") and whether this is a follow-up page ("p"). The
     * subscription is tied to the activity's lifecycle subject with the DESTROY event.
     */
    private void getYuYue(final Map<String, String> map) {
        HttpApi httpApi = HttpApi.getInstance();

        Observable<HttpResult<List<YuYueBean>>> listObservable = httpApi.movieService.getYuYue(map);
        httpApi.toSubscribe(listObservable, new ProgressSubscriber<ArrayList<YuYueBean>>(activity) {
            @Override
            protected void _onNext(ArrayList<YuYueBean> abuot) {
                // The loading footer is stopped whether or not the page has data.
                springView.onFinishFreshAndLoad();
                errorView.setVisibility(View.GONE);
                springView.setVisibility(View.VISIBLE);
                // An empty or null page leaves the list unchanged, so loading past the last page
                // adds nothing.
                if (abuot != null && abuot.size() > 0) {
                    gameBeen.addAll(abuot);
                    // The adapter is chosen by gametype at response time, not at request time.
                    if (gametype == 0) {
                        h5Adapter.setData(gameBeen);
                    } else {
                        phoneAdapter.setData(gameBeen);
                    }
                }
            }

            @Override
            protected void _onError(String message) {
                XLog.e("新游预约列表错误信息：" + message);
                springView.onFinishFreshAndLoad();
                // Only load-more requests carry "p", so a failed first-page request leaves limit
                // unchanged.
                if (map.containsKey("p")) {
                    limit -= 1;
                }
                // The error view replaces the list only when there is no network connection; other
                // errors are only logged.
                if (!NetworkUtils.isConnected()) {
                    errorView.setVisibility(View.VISIBLE);
                    springView.setVisibility(View.GONE);
                }
            }
        }, "yuyuegame", ActivityLifeCycleEvent.DESTROY, activity.lifecycleSubject, true, true);
    }


    /**
     * Pressing the button of the type already selected does nothing; otherwise the handler
     * restyles both buttons, swaps the adapter and starts again from page 1.
     */
    @OnClick({R.id.btn_H5_game, R.id.btn_Phone_game})
    public void onClick(View view) {
        //用户信息
        UserInfo user = Util.getLoginUser();
        switch (view.getId()) {
            case R.id.btn_H5_game:
                if (gametype != 0) {
                    btnPhoneGame.setBackgroundResource(R.drawable.game_type_background);
                    imgPhoneGame.setImageResource(R.mipmap.game_btn_switch_phone);
                    tvPhoneGame.setTextColor(Color.parseColor("#d0021b"));
                    btnH5Game.setBackgroundResource(R.drawable.btn_red);
                    imgH5Game.setImageResource(R.mipmap.game_btn_switch_h5_selected);
                    tvH5Game.setTextColor(Color.parseColor("#ffffff"));
                    listView.setAdapter(h5Adapter);
                    gametype = 0;
                    limit = 1;
                    // The old type's items are dropped before the request, so the response starts
                    // a fresh list instead of appending to the previous type's items.
                    gameBeen.clear();
                    Map<String, String> map = new HashMap<>();
                    map.put("nature", "2");
                    if (user != null) {
                        map.put("token", user.token);
                    }
                    getYuYue(map);
                }
                break;
            case R.id.btn_Phone_game:
                // Same steps as the H5 branch, with the button styles swapped and nature "1".
                if (gametype != 1) {
                    btnPhoneGame.setBackgroundResource(R.drawable.btn_red);
                    imgPhoneGame.setImageResource(R.mipmap.game_btn_switch_phone_selected);
                    tvPhoneGame.setTextColor(Color.parseColor("#ffffff"));
                    btnH5Game.setBackgroundResource(R.drawable.game_type_background);
                    imgH5Game.setImageResource(R.mipmap.game_btn_switch_h5);
                    tvH5Game.setTextColor(Color.parseColor("#d0021b"));
                    gametype = 1;
                    limit = 1;
                    listView.setAdapter(phoneAdapter);
                    gameBeen.clear();
                    Map<String, String> map = new HashMap<>();
                    map.put("nature", "1");
                    if (user != null) {
                        map.put("token", user.token);
                    }
                    getYuYue(map);
                }
                break;
        }
    }

}
