/*
 * Shows one yuyue booking in MyYuYueActivity's list and lets the user cancel it. initView inflates
 * holder_game_appointment and binds the views and the btn_appointent click handler. refreshView
 * loads the icon through Glide, sets the game name, type name, server name and message date, and
 * keeps the item and activity. A click sends the login token and the kept game id to
 * getQuxiaoYuYue through HttpApi with a ProgressSubscriber on that activity. Success posts an
 * EventBusBean to the default EventBus, and failure logs the message and passes it to Util.TS.
 */
package com.mineza.customized.holder;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.Glide;
import com.mineza.customized.R;
import com.mineza.customized.base.ActivityLifeCycleEvent;
import com.mineza.customized.base.BaseHolder;
import com.mineza.customized.enity.EventBusBean;
import com.mineza.customized.enity.HttpResult;
import com.mineza.customized.enity.yuyue;
import com.mineza.customized.http.HttpApi;
import com.mineza.customized.http.ProgressSubscriber;
import com.mineza.customized.tools.GlideRoundTransform;
import com.mineza.customized.tools.Util;
import com.mineza.customized.ui.activity.MyYuYueActivity;
import com.youth.xframe.utils.log.XLog;

import de.greenrobot.event.EventBus;

import org.xutils.x;

import rx.Observable;

/**
 * 我的预约列表
 */
public class YuYueHolder extends BaseHolder<yuyue> {
    @BindView(R.id.img_icon)
    ImageView imgIcon;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_qufu)
    TextView tvQufu;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.btn_appointent)
    TextView btnAppointent;
    /**
     * refreshView sets this and onClick reads it, so the button acts on whichever item was last
     * bound to this row.
     */
    private yuyue yuyue;
    private MyYuYueActivity myYuYueActivity;

    @Override
    protected void refreshView(yuyue s, int position, Activity activity) {
        yuyue = s;
        // The cast means the holder works only under MyYuYueActivity; any other activity throws
        // ClassCastException here. The activity is kept for the progress subscriber and its
        // lifecycleSubject.
        myYuYueActivity = ((MyYuYueActivity) activity);
        Glide.with(x.app())
                .load(s.getIcon())
                .placeholder(R.mipmap.home_default_rectangle)
                .error(R.mipmap.home_default_rectangle)
                .transform(new GlideRoundTransform(Utils.getContext(), 6))
                .into(imgIcon);
        tvName.setText(s.getGame_name());
        tvType.setText(s.getGame_type_name());
        tvQufu.setText(s.getServer_name());
        // message_time is shown as a date only, through Util.getDataYMD.
        String dataYMD = Util.getDataYMD(s.getMessage_time());
        tvTime.setText(dataYMD);
    }

    @Override
    protected View initView() {
        View inflate = LinearLayout.inflate(x.app(), R.layout.holder_game_appointment, null);
        ButterKnife.bind(this, inflate);
        inflate.setTag(this);
        return inflate;
    }

    @OnClick(R.id.btn_appointent)
    public void onClick() {
        // The token is read from the logged-in user at click time. The game id comes from the item
        // kept by refreshView, which must have run on this holder first.
        getGameYuYue(Util.getLoginUser().token, yuyue.getGame_id());
    }

    private void getGameYuYue(String s, String game_id) {
        HttpApi apiinstance = HttpApi.getInstance();
        Observable<HttpResult<String>> gameYuYue = apiinstance.movieService.getQuxiaoYuYue(s, game_id);
        // The request goes through toSubscribe with the tag "yuyuegame",
        // ActivityLifeCycleEvent.DESTROY and the activity's lifecycleSubject.
        apiinstance.toSubscribe(gameYuYue, new ProgressSubscriber<String>(myYuYueActivity) {
            @Override
            protected void _onNext(String abuot) {
                EventBusBean eventBusBean = new EventBusBean();
                // Subscribers of the default EventBus receive a bean whose yuyue field is 666.
                // This row itself is not changed here.
                eventBusBean.yuyue = 666;
                EventBus.getDefault().post(eventBusBean);
            }

            @Override
            protected void _onError(String message) {
                XLog.e("取消预约错误信息：" + message);
                // The message is logged with XLog.e and then handed to Util.TS.
                Util.TS(message);
            }
        }, "yuyuegame", ActivityLifeCycleEvent.DESTROY, myYuYueActivity.lifecycleSubject,false,true);
    }
}
