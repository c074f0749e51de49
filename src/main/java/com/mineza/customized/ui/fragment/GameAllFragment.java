/*
 * Lists game categories for either H5 or phone games in one ListView, and opens
 * GameAllDetailActivity for the tapped category. game_type holds the selected tab. onClick
 * switches the tab, restyles both buttons, swaps the adapter, clears gameBeen and requests the new
 * tab's categories. The reply in getGamelist fills gameBeen and passes it to the adapter matching
 * game_type. lazyLoad does the one-time setup, requests the H5 list and posts this fragment on
 * EventBus.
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
import com.mineza.customized.R;
import com.mineza.customized.adapter.GameAllH5Adapter;
import com.mineza.customized.adapter.GameAllPhoneAdapter;
import com.mineza.customized.base.ActivityLifeCycleEvent;
import com.mineza.customized.base.LazyLoadFragment;
import com.mineza.customized.enity.ChuanDiBean;
import com.mineza.customized.enity.GameTypeBean;
import com.mineza.customized.http.HttpApi;
import com.mineza.customized.http.ProgressSubscriber;
import com.mineza.customized.ui.MainActivity;
import com.mineza.customized.ui.activity.GameAllDetailActivity;
import com.youth.xframe.utils.log.XLog;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;

import org.xutils.x;

/**
 * Describe:所有游戏fragment
 */
public class GameAllFragment extends LazyLoadFragment {

    /**
     * The cast requires MainActivity as host. getGamelist reads its lifecycleSubject, so requests
     * must come after lazyLoad sets this field.
     */
    private MainActivity activity;
    @BindView(R.id.listView)
    ListView listView;
    @BindView(R.id.layout_game_type)
    AutoLinearLayout layoutGameType;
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
    @BindView(R.id.error_view)
    AutoLinearLayout errorView;
    /**
     * Lets lazyLoad run its setup only on the first call.
     */
    private boolean isLazy = true;


    /**
     * 0 is the H5 tab and is sent to the server as type "2"; 1 is the phone tab and is sent as
     * type "1". Tap handling, replies and button clicks all read this value.
     */
    private int game_type = 0;
    /**
     * Both adapters live as long as the fragment, so switching tabs only changes which one the
     * ListView shows.
     */
    private GameAllH5Adapter h5Adapter = new GameAllH5Adapter();
    private GameAllPhoneAdapter phoneAdapter = new GameAllPhoneAdapter();

    @Override
    protected int setContentView() {
        return R.layout.fm_game_all;
    }

    @Override
    protected void InitView(View view) {
        ButterKnife.bind(this, view);
    }

    @Override
    protected void lazyLoad() {
        if (isLazy) {
            activity = (MainActivity) getActivity();
            // The H5 adapter goes in first because game_type starts at 0.
            listView.setAdapter(h5Adapter);
            listView.setFocusable(false);
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                    // position indexes into the data of the adapter for the current tab. For
                    // example, a tap at position 3 on the phone tab sends the fourth phone entry's
                    // id and name with type 1.
                    switch (game_type) {
                        case 0://H5
                            ArrayList<GameTypeBean> data = h5Adapter.getData();
                            Intent h5 = new Intent(getActivity(), GameAllDetailActivity.class);
                            h5.putExtra("type_id", data.get(position).getId());
                            h5.putExtra("type_name", data.get(position).getType_name());
                            h5.putExtra("type", 0);
                            startActivity(h5);
                            break;
                        case 1:
                            ArrayList<GameTypeBean> data1 = phoneAdapter.getData();
                            Intent Phone = new Intent(getActivity(), GameAllDetailActivity.class);
                            Phone.putExtra("type_id", data1.get(position).getId());
                            Phone.putExtra("type_name", data1.get(position).getType_name());
                            Phone.putExtra("type", 1);
                            startActivity(Phone);
                            break;
                    }
                }
            });

            isLazy = false;
            // "2" requests the H5 categories that match game_type 0.
            getGamelist("2");

            // Hands this fragment to EventBus subscribers inside a ChuanDiBean whose i is 4 and
            // pos is 2.
            ChuanDiBean chuanDiBean = new ChuanDiBean();
            chuanDiBean.i = 4;
            chuanDiBean.pos = 2;
            chuanDiBean.zi = this;
            EventBus.getDefault().post(chuanDiBean);
        }
    }

    private void getGamelist(String gameType) {
        HttpApi.getInstance()
                .toSubscribe(HttpApi.getInstance().movieService.getGameType(gameType),
                        new ProgressSubscriber<ArrayList<GameTypeBean>>(activity) {
                            @Override
                            protected void _onNext(ArrayList<GameTypeBean> beans) {
                                // A reply hides the error view and shows the list again.
                                errorView.setVisibility(View.GONE);
                                listView.setVisibility(View.VISIBLE);
                                if (beans != null && beans.size() > 0) {
                                    // New categories are appended to the shared list. onClick
                                    // clears it before each switch, so it holds only one tab's
                                    // categories.
                                    gameBeen.addAll(beans);
                                    // game_type is read when the reply arrives, so it decides
                                    // which adapter receives the list.
                                    if (game_type == 0) {
                                        h5Adapter.setData(gameBeen);
                                    } else {
                                        phoneAdapter.setData(gameBeen);
                                    }
                                }
                            }

                            @Override
                            protected void _onError(String message) {
                                XLog.e("热门游戏错误信息：" + message);
                                // The error view replaces the list only when the device has no
                                // network; other errors are only logged.
                                if (!NetworkUtils.isConnected()) {
                                    errorView.setVisibility(View.VISIBLE);
                                    listView.setVisibility(View.GONE);
                                }
                            }
                        }, "gamehot", ActivityLifeCycleEvent.DESTROY, activity.lifecycleSubject, true, true);

    }


    /**
     * Category list shared by both tabs. It is cleared on each tab switch and refilled by the next
     * reply.
     */
    ArrayList<GameTypeBean> gameBeen = new ArrayList<>();

    @Override
    public View getScrollableView() {
        // Before binding, listView is still null. This branch then inflates a fresh copy of the
        // layout with the application context from x.app() and returns its ListView, which belongs
        // to no screen.
        if (listView == null) {
            View llPage = LinearLayout.inflate(x.app(), R.layout.fm_game_all, null);
            ListView listView=(ListView) llPage.findViewById(R.id.listView);
            return listView;
        }
        return listView;
    }

    @OnClick({R.id.btn_H5_game, R.id.btn_Phone_game})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_H5_game:
                // Pressing the tab that is already selected does nothing. Otherwise the H5 button
                // gets the red style and white text, and the phone button gets the default
                // background and red text.
                if (game_type != 0) {
                    btnPhoneGame.setBackgroundResource(R.drawable.game_type_background);
                    imgPhoneGame.setImageResource(R.mipmap.game_btn_switch_phone);
                    tvPhoneGame.setTextColor(Color.parseColor("#d0021b"));
                    btnH5Game.setBackgroundResource(R.drawable.btn_red);
                    imgH5Game.setImageResource(R.mipmap.game_btn_switch_h5_selected);
                    tvH5Game.setTextColor(Color.parseColor("#ffffff"));
                    listView.setAdapter(h5Adapter);
                    // The list is cleared and game_type set before the request, so the reply fills
                    // the new tab's adapter with only the new tab's categories.
                    gameBeen.clear();
                    game_type = 0;
                    getGamelist("2");
                }
                break;
            case R.id.btn_Phone_game:
                // Mirror of the H5 case: the phone button becomes red with white text, and the H5
                // button returns to its default style.
                if (game_type != 1) {
                    btnPhoneGame.setBackgroundResource(R.drawable.btn_red);
                    imgPhoneGame.setImageResource(R.mipmap.game_btn_switch_phone_selected);
                    tvPhoneGame.setTextColor(Color.parseColor("#ffffff"));
                    btnH5Game.setBackgroundResource(R.drawable.game_type_background);
                    imgH5Game.setImageResource(R.mipmap.game_btn_switch_h5);
                    tvH5Game.setTextColor(Color.parseColor("#d0021b"));
                    listView.setAdapter(phoneAdapter);
                    gameBeen.clear();
                    game_type = 1;
                    // "1" requests the phone categories that match game_type 1.
                    getGamelist("1");

                }
                break;
        }
    }
}
