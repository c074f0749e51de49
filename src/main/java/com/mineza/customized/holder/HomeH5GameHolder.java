/*
 * Shows one H5 game in the home list and decides what its play button does. A game whose point is
 * "0" starts straight away. Any other game needs a logged-in user: it plays directly when is_buy
 * is nonzero, and otherwise goes through getDuiHuan, which asks the server and then either plays
 * or opens DuihuanGameDialog. Every path ends in Play, which checks the login again and starts
 * PlayWebActivity. The holder keeps the MainActivity from refreshView for intents, dialogs and the
 * request lifecycle.
 */
package com.mineza.customized.holder;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.Glide;
import com.hedgehog.ratingbar.RatingBar;
import com.mineza.customized.R;
import com.mineza.customized.base.ActivityLifeCycleEvent;
import com.mineza.customized.base.BaseHolder;
import com.mineza.customized.enity.GameBean;
import com.mineza.customized.enity.HttpResult;
import com.mineza.customized.http.HttpApi;
import com.mineza.customized.http.ProgressSubscriber;
import com.mineza.customized.service.DialogInterface;
import com.mineza.customized.tools.GlideRoundTransform;
import com.mineza.customized.tools.Util;
import com.mineza.customized.ui.MainActivity;
import com.mineza.customized.ui.activity.PlayWebActivity;
import com.mineza.customized.view.DuihuanGameDialog;
import com.youth.xframe.utils.log.XLog;
import com.youth.xframe.widget.XToast;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.HashMap;
import java.util.Map;

import org.xutils.x;

import rx.Observable;

/**
 * Home的H5游戏holder
 */
public class HomeH5GameHolder extends BaseHolder<GameBean> {


    @BindView(R.id.game_icon)
    ImageView gameIcon;
    @BindView(R.id.btn_goto_play)
    TextView btnGotoPlay;
    @BindView(R.id.game_name)
    TextView gameName;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_jieshao)
    TextView tvJieshao;
    @BindView(R.id.ratingbar)
    RatingBar ratingbar;
    private GameBean gameBean;
    private MainActivity mainActivity;

    @Override
    protected void refreshView(GameBean s, int position, Activity activity) {
        this.gameBean = s;
        // The cast ties this holder to MainActivity; a row shown in any other activity throws
        // ClassCastException here.
        mainActivity = (MainActivity) activity;
        Glide.with(x.app()).load(s.getIcon())
                .placeholder(R.mipmap.home_default_rectangle)
                .error(R.mipmap.home_default_rectangle)
                .transform(new GlideRoundTransform(Utils.getContext(), 6))
                .into(gameIcon);
        gameName.setText(s.getGame_name());
        tvType.setText(s.getGame_type_name());
        tvJieshao.setText(s.getIntroduction());
        // The bar always has five stars. The score comes from the inherited data field, not s, and
        // is cast to float.
        ratingbar.setStarCount(5);
        ratingbar.setStar((float) data.getGame_score());
    }

    @Override
    protected View initView() {
        // The root view is not tagged with this holder here.
        View inflate = LinearLayout.inflate(Utils.getContext(), R.layout.holder_h5_game_item, null);
        AutoUtils.autoSize(inflate);
        ButterKnife.bind(this, inflate);
        return inflate;
    }

    @OnClick(R.id.btn_goto_play)
    public void onClick() {
        // A point value of "0" skips the login check and the exchange step, but Play still refuses
        // without a login.
        if (gameBean.getPoint().equals("0")) {
            Play();
        } else {
            if (Util.getLoginUser() != null) {
                // When is_buy is 0, the server is asked first, with a map holding game_id and the
                // user's token; any other value plays directly.
                if (gameBean.getIs_buy() == 0) {//兑换游戏
                    HashMap<String, String> map = new HashMap<>();
                    map.put("game_id", gameBean.getId());
                    map.put("token", Util.getLoginUser().token);
                    getDuiHuan(map);
                } else {
                    Play();//直接进入游戏
                }
            } else {
                Util.TS("请先登录");
            }
        }


    }

    public void Play() {
        // The login is checked again here because the path for point "0" reaches Play without any
        // earlier check.
        if (Util.getLoginUser() != null) {
            // down_url is sent as extra "url" and game_score as extra "ping" to PlayWebActivity.
            Intent intent = new Intent(mainActivity, PlayWebActivity.class);
            intent.putExtra("url", gameBean.getDown_url());
            intent.putExtra("ping", gameBean.getGame_score());
            mainActivity.startActivity(intent);
        } else {
            Util.TS("请先登录");

        }
    }


    private void getDuiHuan(Map<String, String> map) {

        HttpApi httpApi = HttpApi.getInstance();
        Observable<HttpResult<Integer>> ismai = httpApi.movieService.getIsmai(map);
        ProgressSubscriber<Integer> subscriber = new ProgressSubscriber<Integer>(mainActivity) {
            @Override
            protected void _onNext(Integer data) {
                // A reply of 1 plays at once. Any other value opens DuihuanGameDialog with the
                // game's name, id and point.
                if (data == 1) {
                    Play();
                } else {

                    DuihuanGameDialog duihuanGameDialog = new DuihuanGameDialog(mainActivity, R.style.MyDialogStyleBottom, gameBean.getGame_name(), gameBean.getId(), gameBean.getPoint());
                    duihuanGameDialog.show();
                    // A finished exchange goes straight into Play(); cancelling just closes.
                    duihuanGameDialog.setDismissListener(new DialogInterface() {
                        @Override
                        public void initResult(int i) {
                            Play();
                        }
                    });
                }

            }

            @Override
            protected void _onError(String message) {
                XLog.e("兑换游戏错误信息：" + message);
                XToast.error(message);
            }
        };
        // The request is tied to mainActivity's lifecycleSubject with the DESTROY event; the tag
        // and both flags are passed unchanged.
        httpApi.toSubscribe(ismai, subscriber, "shusjie", ActivityLifeCycleEvent.DESTROY, mainActivity.lifecycleSubject, false, true);

    }
}
