/*
 * Shows a paged grid of hot games in one of two modes, H5 or phone, switched by two buttons, and
 * opens a detail screen for the tapped game. The setup in lazyLoad runs once: it creates both
 * adapters, wires the load-more footer and item clicks, and posts the fragment on the EventBus.
 * Every request goes through getGamelist, whose reply appends to the shared gameBeen list and
 * hands that list to the adapter for the current mode. game_type and limit are the state that
 * load-more, mode switches and onResume all read and reset, and onResume restarts the current mode
 * from page 1 each time.
 */
package com.mineza.customized.ui.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.NetworkUtils;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.widget.SpringView;
import com.mineza.customized.R;
import com.mineza.customized.adapter.GameHotH5Adapter;
import com.mineza.customized.adapter.GameHotPhoneAdapter;
import com.mineza.customized.base.ActivityLifeCycleEvent;
import com.mineza.customized.base.LazyLoadFragment;
import com.mineza.customized.enity.ChuanDiBean;
import com.mineza.customized.enity.GameBean;
import com.mineza.customized.enity.HttpResult;
import com.mineza.customized.enity.UserInfo;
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

//热门游戏
public class GameHotFragment extends LazyLoadFragment {

    /**
     * Fields marked with BindView are filled by ButterKnife.bind in InitView and are null before
     * that, so every method touching them needs InitView to have run.
     */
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
    @BindView(R.id.springView)
    SpringView springView;
    @BindView(R.id.gridView)
    GridView gridView;
    @BindView(R.id.error_view)
    AutoLinearLayout errorView;

    /**
     * Set in lazyLoad; getGamelist reads it for the progress subscriber and its lifecycleSubject,
     * so lazyLoad must run before any request is sent.
     */
    private MainActivity activity;

    /**
     * Stays true until lazyLoad finishes its one-time setup; onResume checks it so that setup runs
     * before the first reload.
     */
    private boolean isLazy = true;
    private GameHotH5Adapter hotH5Adapter;
    private GameHotPhoneAdapter phoneAdapter;
    private int game_type = 0;//0 h5  1 phone

    /**
     * Pages collected for the current mode; each non-empty reply appends here, and mode switches
     * and onResume clear it before asking for the first page again.
     */
    private ArrayList<GameBean> gameBeen = new ArrayList<GameBean>();
    /**
     * Number of the last page asked for, starting at 1; load-more raises it before sending, and a
     * failed paged request lowers it back.
     */
    public int limit = 1;

    @Override
    protected int setContentView() {
        return R.layout.fm_game_hot;
    }

    @Override
    protected void InitView(View view) {
        ButterKnife.bind(this, view);
    }

    @Override
    protected void lazyLoad() {
        // Guards the one-time setup, since both the lazy-load path and onResume can call this
        // method.
        if (isLazy ) {
            activity = (MainActivity) getActivity();
            hotH5Adapter = new GameHotH5Adapter(activity);
            phoneAdapter = new GameHotPhoneAdapter(activity);
            //刷新控件
            initSpringViewStyle();
            // The grid starts on the H5 adapter to match the initial game_type of 0.
            gridView.setAdapter(hotH5Adapter);
            gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    Intent intent = new Intent(getActivity(), GameDetailActivity.class);
                    intent.putExtra("game_type", game_type);
                    intent.putExtra("type", 1);
                    // The id is read from the adapter shown for the current mode, so position
                    // indexes the same rows the user sees.
                    if(game_type==0){
                        intent.putExtra("game_id", hotH5Adapter.getData().get(position).getId());
                    }else{
                        intent.putExtra("game_id", phoneAdapter.getData().get(position).getId());
                    }
                    startActivity(intent);
                }
            });
            // Cleared here so any later lazyLoad call skips this whole block.
            isLazy = false;
            ChuanDiBean chuanDiBean = new ChuanDiBean();
            chuanDiBean.i = 4;
            chuanDiBean.pos = 0;
            chuanDiBean.zi = this;
            // Posts the fragment itself inside a ChuanDiBean, so EventBus subscribers get a
            // reference to this page along with its i and pos values.
            EventBus.getDefault().post(chuanDiBean);
        }
    }

    @Override
    public View getScrollableView() {
        // Before binding, returns the GridView of a freshly inflated copy of the layout built on
        // the application context; that view is not the one on screen.
        if (null == gridView) {
            return (GridView) LinearLayout.inflate(x.app(), R.layout.fm_game_hot, null)
                    .findViewById(R.id.gridView);
        } else {
            return gridView;
        }
    }

    private void initSpringViewStyle() {
        gridView.setAdapter(hotH5Adapter);
        springView.setType(SpringView.Type.FOLLOW);
        // Pull-down refresh does nothing here; only the footer's load-more fetches data.
        springView.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
            }

            @Override
            public void onLoadmore() {
                // limit is raised before sending; e.g. 1 becomes 2 and the map sends p=2, and if
                // that request fails _onError drops limit back to 1 so the next pull asks for p=2
                // again.
                limit = limit + 1;
                // Sends the same nature values the mode buttons use: 2 in H5 mode and 1 in phone
                // mode.
                if (game_type == 0) {
                    HashMap<String, String> map = new HashMap<>();
                    map.put("nature", "2");
                    map.put("p", limit + "");
                    map.put("recommend_status", "2");
                    getGamelist(map);
                } else {
                    HashMap<String, String> map = new HashMap<>();
                    map.put("nature", "1");
                    map.put("p", limit + "");
                    map.put("recommend_status", "2");
                    getGamelist(map);
                }

            }

        });
        springView.setFooter(new DefaultFooter(getActivity()));

    }

    //热门游戏接口
    private void getGamelist(final Map<String, String> map) {
        // Captures the mode at send time so _onNext can tell whether the user switched modes
        // before the reply arrived.
        final int requestType = game_type;
        HttpApi instance = HttpApi.getInstance();
        Observable<HttpResult<List<GameBean>>> topMovie = instance.movieService.getGamelist(map);
        instance.toSubscribe(topMovie,
                new ProgressSubscriber<ArrayList<GameBean>>(activity) {
                    @Override
                    protected void _onNext(ArrayList<GameBean> abuot) {
                        // The footer is stopped and the list shown before the stale check, so even
                        // a dropped reply ends the loading state.
                        springView.onFinishFreshAndLoad();
                        errorView.setVisibility(View.GONE);
                        springView.setVisibility(View.VISIBLE);
                        // A reply for the mode left while it was pending is dropped.
                        if (requestType != game_type) {
                            return;
                        }
                        // A null or empty page only shows a toast and leaves the list as it is.
                        if (abuot != null && abuot.size()>0) {
                            // Appending keeps earlier pages; e.g. two pages of 10 leave 20 items,
                            // and setData receives the whole list each time.
                            gameBeen.addAll(abuot);
                            if (game_type == 0) {
                                hotH5Adapter.setData(gameBeen);
                            } else {
                                phoneAdapter.setData(gameBeen);
                            }
                        } else {
                            Util.TS( "已经到底了~");
                        }
                    }
                    @Override
                    protected void _onError(String message) {
                        XLog.e("热门游戏错误信息：" +message);
                        springView.onFinishFreshAndLoad();
                        // Only load-more maps carry p, so a failed first page from a mode switch
                        // or onResume leaves limit at 1.
                        if (map.containsKey("p")) {
                            limit = limit - 1;
                        }
                        // The error view replaces the list only when the device has no network.
                        // Other errors are only logged, and the current list stays.
                        if(!NetworkUtils.isConnected()){
                            errorView.setVisibility(View.VISIBLE);
                            springView.setVisibility(View.GONE);
                        }
                    }
                }, "gamehot", ActivityLifeCycleEvent.DESTROY, activity.lifecycleSubject, false, true);
    }

    /**
     * Each branch acts only when its mode is not already active, so tapping the selected button
     * sends no request.
     */
    @OnClick({R.id.btn_H5_game, R.id.btn_Phone_game})
    public void onClick(View view) {
        UserInfo loginUser = Util.getLoginUser();
        switch (view.getId()) {
            case R.id.btn_H5_game:
                if (game_type != 0) {
                    btnPhoneGame.setBackgroundResource(R.drawable.game_type_background);
                    imgPhoneGame.setImageResource(R.mipmap.game_btn_switch_phone);
                    tvPhoneGame.setTextColor(Color.parseColor("#d0021b"));

                    btnH5Game.setBackgroundResource(R.drawable.btn_red);
                    imgH5Game.setImageResource(R.mipmap.game_btn_switch_h5_selected);
                    tvH5Game.setTextColor(Color.parseColor("#ffffff"));

                    // Order matters: the grid gets the new adapter, game_type changes, gameBeen is
                    // cleared and limit reset before the request, so the reply's stale check sees
                    // the new mode and appends to an empty list.
                    gridView.setAdapter(hotH5Adapter);
                    game_type = 0;
                    gameBeen.clear();
                    limit = 1;
                    HashMap<String, String> map = new HashMap<>();
                    map.put("nature", "2");
                    // The token is added only when a user is logged in.
                    if (loginUser != null) {
                        map.put("token", loginUser.token);
                    }
                    map.put("recommend_status", "2");

                    getGamelist(map);
                }
                break;
            case R.id.btn_Phone_game:
                if (game_type != 1) {
                    limit=1;
                    btnPhoneGame.setBackgroundResource(R.drawable.btn_red);
                    imgPhoneGame.setImageResource(R.mipmap.game_btn_switch_phone_selected);
                    tvPhoneGame.setTextColor(Color.parseColor("#ffffff"));

                    btnH5Game.setBackgroundResource(R.drawable.game_type_background);
                    imgH5Game.setImageResource(R.mipmap.game_btn_switch_h5);
                    tvH5Game.setTextColor(Color.parseColor("#d0021b"));
                    // Same order as the H5 branch: switch the adapter and game_type, clear the
                    // list, then request the first page.
                    gridView.setAdapter(phoneAdapter);
                    game_type = 1;

                    gameBeen.clear();
                    HashMap<String, String> map = new HashMap<>();
                    map.put("nature", "1");
                    if (loginUser != null) {
                        map.put("token", loginUser.token);
                    }
                    map.put("recommend_status", "2");

                    getGamelist(map);
                }
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // A page restored off-screen resumes before it is shown, so it is set up here.
        if (isLazy) {
            lazyLoad();
        }
        // Each resume reloads the first page of the current mode: the list is cleared and limit
        // reset, so pages fetched earlier are dropped.
        HashMap<String, String> map = new HashMap<>();
        if (Util.getLoginUser() != null) {
            map.put("token", Util.getLoginUser().token);
        }
        if (game_type == 0) {
            map.put("nature", "2");
        } else {
            map.put("nature", "1");
        }
        map.put("recommend_status", "2");
        gameBeen.clear();
        limit = 1;
        getGamelist(map);
        // phoneAdapter stays null until lazyLoad creates it, and shuaxin is called on it whichever
        // mode is shown.
        if (phoneAdapter != null) {
            phoneAdapter.shuaxin();

        }
    }

}
