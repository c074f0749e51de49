/*
 * Fills one list row with a game's data and handles its collect and play buttons. initView
 * inflates the row and binds the view fields. refreshView then stores the item and activity and
 * sets the views and the collect flag. onClick reads that stored state, so refreshView must run
 * before any click. Collect clicks send a request whose reply updates the item and, if the row
 * still shows it, the button. Play clicks open the game page at once when its point value is "0"
 * or it is marked bought; otherwise getDuiHuan asks the server and then plays or shows an exchange
 * dialog.
 */
package com.mineza.customized.holder;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.Glide;
import com.hedgehog.ratingbar.RatingBar;
import com.mineza.customized.R;
import com.mineza.customized.base.ActivityLifeCycleEvent;
import com.mineza.customized.base.BaseActivity;
import com.mineza.customized.base.BaseHolder;
import com.mineza.customized.enity.GameBean;
import com.mineza.customized.enity.HttpResult;
import com.mineza.customized.enity.UserInfo;
import com.mineza.customized.http.HttpApi;
import com.mineza.customized.http.ProgressSubscriber;
import com.mineza.customized.service.DialogInterface;
import com.mineza.customized.tools.GlideRoundTransform;
import com.mineza.customized.tools.Util;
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
 * Each click handler acts on the item and activity from the latest refreshView, so a reused row
 * always acts on the item it currently shows.
 */
public class GameHotH5Holder extends BaseHolder<GameBean> {
    @BindView(R.id.img_icon)
    ImageView imgIcon;
    @BindView(R.id.tv_dianshu)
    TextView tvDianshu;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.ratingbar)
    RatingBar ratingbar;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_introduction)
    TextView tvIntroduction;
    @BindView(R.id.btn_collection)
    TextView btnCollection;
    @BindView(R.id.btn_goto_play)
    TextView btnGotoPlay;

    /**
     * Holds 0 or 1, set from the item's is_collect when drawn and after a successful collect
     * reply; onClick turns 0 into status "1" and 1 into status "2".
     */
    private int collect;
    private GameBean gameBean;
    /**
     * Typed as BaseActivity because requests need its lifecycleSubject; the cast in refreshView
     * throws ClassCastException for any other Activity.
     */
    private BaseActivity activity;
    @Override
    protected void refreshView(GameBean list, int position, Activity activity) {
        this.activity=(BaseActivity)activity;
        gameBean=list;
        //游戏图标
        Glide.with(Utils.getContext())
                .load(list.getIcon())
                .placeholder(R.mipmap.home_default_rectangle)
                .error(R.mipmap.home_default_rectangle)
                .transform(new GlideRoundTransform(Utils.getContext(),6))
                .into(imgIcon);
        //星级
        ratingbar.setStarCount(5);
        //点数
        tvDianshu.setText(list.getPoint());
        //游戏名称
        tvName.setText(list.getGame_name());
        //游戏分类
        tvType.setText(list.getGame_type_name());
        //游戏评分
        ratingbar.setStar((float) list.getGame_score());
        //游戏玩的人数
        tvNum.setText(list.getPlay_num());
        //游戏简介
        tvIntroduction.setText(list.getIntroduction());
        // Only 0 counts as not collected; any other value, such as 2, shows the collected text and
        // grey style.
        if (list.getIs_collect()==0){//是否收藏
            collect=0;
            btnCollection.setText("收藏");
            btnCollection.setTextColor(x.app().getResources().getColor(R.color.juhuang));
            btnCollection.setBackgroundResource(R.drawable.btn_shoucang_background);
        }else {
            collect=1;
            btnCollection.setText("已收藏");
            btnCollection.setTextColor(x.app().getResources().getColor(R.color.zi_sharehei));
            btnCollection.setBackgroundResource(R.drawable.btn_shoucang_hui);
        }
    }

    @Override
    protected View initView() {
        View view = View.inflate(Utils.getContext(), R.layout.holder_game_hot_h5, null);
        // Binding must follow the inflate, or the @BindView fields stay null.
        ButterKnife.bind(this,view);
        AutoUtils.autoSize(view);
        // Stores the holder on its view so code holding only the view can reach it.
        view.setTag(this);
        return view;
    }
    @OnClick({R.id.btn_collection, R.id.btn_goto_play})
    public void onClick(View view) {
        // Without a logged-in user neither button sends a request or opens the game; only a toast
        // appears.
        UserInfo loginUser = Util.getLoginUser();
        if (loginUser != null) {
            switch (view.getId()) {
                case R.id.btn_collection:
                    HashMap<String, String> map = new HashMap<>();
                    map.put("game_id",gameBean.getId());
                    map.put("token", loginUser.token);
                    // Example: collect is 0, so status "1" is sent to collect; on a collected row
                    // it is 1, so "2" is sent to uncollect.
                    if (collect==0){
                        map.put("status", "1");
                    }else {
                        map.put("status", "2");
                    }
                    getCollectGame(map);
                    break;
                case R.id.btn_goto_play:
                    // The point value is compared as a string, so only exactly "0" skips the
                    // purchase check.
                    if (gameBean.getPoint().equals("0")){
                        Play();
                    }else if (Util.getLoginUser()!=null){
                        // An unbought item is not refused locally; getDuiHuan asks the server,
                        // which may still report it as exchanged.
                        if (gameBean.getIs_buy()==0){//判断是否买过，0是未买，1是买过,未买过则兑换买过弹窗玩
                            HashMap<String, String> map1 = new HashMap<>();
                            map1.put("game_id",gameBean.getId());
                            map1.put("token", Util.getLoginUser().token);
                            getDuiHuan(map1);
                        }else {
                            Play();
                        }
                    }else {
                        Util.TS("请先登录");
                    }
                    break;
            }
        }else {
            Util.TS("请先登录");
        }
    }

    /**
     * Starts PlayWebActivity with the item's download URL as "url" and ping 0; the login is
     * checked again because the exchange reply and dialog also call it later.
     */
    public void Play() {
        if (Util.getLoginUser()!=null){
            Intent intent=new Intent(activity, PlayWebActivity.class);
            intent.putExtra("url",gameBean.getDown_url());
            intent.putExtra("ping",0);
            activity.startActivity(intent);
        }else {
            Util.TS("请先登录");
        }

    }

    private  void getCollectGame(Map<String, String> map) {
        // Status and item are read before the request, so the reply is applied to the item that
        // was clicked even if the row has since been rebound.
        final String status = map.get("status");
        final GameBean bean = gameBean;
        HttpApi instance = HttpApi.getInstance();
        Observable<HttpResult<String>> topMovie = instance.movieService.getCollectGame(map);
        instance.toSubscribe(topMovie, new ProgressSubscriber<String>(activity) {
            @Override
            protected void _onNext(String result) {
                // The new state follows the status that was sent. It is kept in the item, and
                // shown only if the row still holds the same item.
                bean.setIs_collect("1".equals(status) ? 1 : 0);
                // A reference comparison: if the row now shows another item, only the stored item
                // changes and the visible button stays as it is.
                if (gameBean!=bean) return;
                if ("1".equals(status)){
                    collect=1;
                    btnCollection.setText("已收藏");
                    btnCollection.setTextColor(x.app().getResources().getColor(R.color.zi_sharehei));
                    btnCollection.setBackgroundResource(R.drawable.btn_shoucang_hui);
                }else {
                    collect=0;
                    btnCollection.setText("收藏");
                    btnCollection.setTextColor(x.app().getResources().getColor(R.color.juhuang));
                    btnCollection.setBackgroundResource(R.drawable.btn_shoucang_background);
                }
            }
            @Override
            protected void _onError(String message) {
                XLog.e("热门游戏错误信息："+message);
            }
        }, "shoucang", ActivityLifeCycleEvent.DESTROY, activity.lifecycleSubject, false, true);
    }

    private  void getDuiHuan(Map<String, String> map) {
        HttpApi instance = HttpApi.getInstance();
        // Unlike getCollectGame, the reply reads gameBean when it arrives, so it uses whatever
        // item the row shows at that moment.
        Observable<HttpResult<Integer>> movie = instance.movieService.getIsmai(map);
        instance.toSubscribe(movie, new ProgressSubscriber<Integer>(activity) {
            @Override
            protected void _onNext(Integer result) {
                // Only 1 counts as exchanged; any other number opens the exchange dialog.
                if (result==1){//已兑换
                    Play();
                }else {//未兑换，弹兑换dialog
                    // The dialog gets the game's name, id and point value.
                    DuihuanGameDialog duihuanGameDialog = new DuihuanGameDialog(activity, R.style.MyDialogStyleBottom, gameBean.getGame_name(),gameBean.getId(),gameBean.getPoint());
                    duihuanGameDialog.show();
                    // A finished exchange leads straight into Play(); cancelling just closes.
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
                XLog.e("兑换游戏错误信息："+message);
                // Exchange failures are shown to the user as a toast as well as logged; collect
                // failures are only logged.
                XToast.error(message);
            }
        }, "shusjie", ActivityLifeCycleEvent.DESTROY, activity.lifecycleSubject, false, true);
    }

}
