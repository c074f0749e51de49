/*
 * Shows one game server in the appointment list and toggles the user's booking for it. refreshView
 * copies the bean's booking flag into the appointment field and styles the button as red "预约" or
 * grey "已预约". A click needs a logged-in user. An unbooked row opens GameAppointmentDialog and
 * marks itself booked when the dialog reports back; a booked row sends a cancel request and, on
 * success, restores the red unbooked style. Both paths also update the bean, so the state survives
 * rebinding.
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
import com.mineza.customized.base.BaseActivity;
import com.mineza.customized.base.BaseHolder;
import com.mineza.customized.enity.HttpResult;
import com.mineza.customized.enity.YuYueBean;
import com.mineza.customized.http.HttpApi;
import com.mineza.customized.http.ProgressSubscriber;
import com.mineza.customized.service.DialogInterface;
import com.mineza.customized.tools.GlideRoundImage;
import com.mineza.customized.tools.Util;
import com.mineza.customized.view.GameAppointmentDialog;
import com.youth.xframe.utils.log.XLog;
import com.zhy.autolayout.utils.AutoUtils;

import org.xutils.x;

import rx.Observable;

/**
 * 游戏预约的adapter的holder
 */

public class GameAppointmentHolder extends BaseHolder<YuYueBean> {
    @BindView(R.id.img_icon)
    ImageView imgIcon;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_qufu)
    TextView tvQufu;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.btn_appointent)
    TextView btnAppointent;
    @BindView(R.id.tv_type)
    TextView tvType;

    /**
     * Mirrors the bean's is_appointment and picks the click path; any value from the bean other
     * than 0 is treated as booked.
     */
    private int appointment;  //预约的状态,0代表预约，1代表已预约
    /**
     * The text colours are read from resources on each bind and reused when the cancel request
     * resets the button.
     */
    private int hui;      //灰色字
    private int red;      // 红色字

    /**
     * The activity passed to refreshView is cast to BaseActivity, so this holder needs a
     * BaseActivity host. That activity supplies the dialog's context and the lifecycle subject for
     * the cancel request.
     */
    private BaseActivity activity;
    private YuYueBean yuYueBean;

    @Override
    protected void refreshView(YuYueBean list, int position, Activity activity1) {
        activity = (BaseActivity) activity1;
        yuYueBean = list;
        hui = x.app().getResources().getColor(R.color.zi_sharehei);
        red = x.app().getResources().getColor(R.color.red);

        Glide.with(Utils.getContext())
                .load(list.getIcon())
                .placeholder(R.mipmap.home_default_rectangle)
                .error(R.mipmap.home_default_rectangle)
                .transform(new GlideRoundImage(Utils.getContext()))
                .into(imgIcon);
        tvName.setText(list.getGame_name());
        tvQufu.setText(list.getServer_name());
        // The start time is formatted by Util.getDataYMD, and the type label is also filled with
        // the game name.
        tvTime.setText(Util.getDataYMD(list.getStart_time()));
        tvType.setText(list.getGame_name());


        int is_appointment = list.getIs_appointment();
        if (is_appointment == 0) { //预约
            appointment = 0;
            btnAppointent.setText("预约");
            btnAppointent.setTextColor(red);
            btnAppointent.setBackgroundResource(R.drawable.btn_yuyue_red);
        } else {
            appointment = 1;
            btnAppointent.setText("已预约");
            btnAppointent.setTextColor(hui);
            btnAppointent.setBackgroundResource(R.drawable.btn_shoucang_hui);
        }
    }

    @Override
    protected View initView() {
        View inflate = LinearLayout.inflate(Utils.getContext(), R.layout.holder_game_appointment, null);
        ButterKnife.bind(this, inflate);
        AutoUtils.autoSize(inflate);
        inflate.setTag(this);
        return inflate;
    }

    @OnClick(R.id.btn_appointent)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_appointent:
                // Without a logged-in user, the click only shows the "请先登录" toast.
                if (Util.getLoginUser() != null) {
                    if (appointment == 0) {
                        // The dialog receives the item's id, server id, names, start time and the
                        // button itself.
                        GameAppointmentDialog gameAppointmentDialog = new GameAppointmentDialog(activity, R.style.MyDialogStyleBottom,
                                yuYueBean.getId(), yuYueBean.getServer_id(), yuYueBean.getGame_name(),
                                yuYueBean.getServer_name(), yuYueBean.getStart_time(), btnAppointent);
                        gameAppointmentDialog.setDismissListener(new DialogInterface() {
                            @Override
                            public void initResult(int i) {
                                // When the dialog reports a result, the row and bean are marked
                                // booked whatever value is passed; the button's look is not
                                // changed here.
                                appointment = 1;
                                yuYueBean.setIs_appointment(1);
                            }
                        });
                        gameAppointmentDialog.show();
                    } else {
                        // For an already booked row, the click cancels using the user's token and
                        // the item id.
                        getGameYuYue(Util.getLoginUser().token, yuYueBean.getId());
                    }
                } else {
                    Util.TS("请先登录");
                }
                break;
        }
    }

    /**
     * 取消预约
     *
     * @param id
     */
    private void getGameYuYue(String token, String id) {
        // Sends the cancel request through HttpApi with a ProgressSubscriber on the activity, tied
        // to the activity's lifecycle subject with the DESTROY event.
        HttpApi instance = HttpApi.getInstance();
        Observable<HttpResult<String>> quxiaoYuYue = instance.movieService.getQuxiaoYuYue(token, id);
        instance.toSubscribe(quxiaoYuYue, new ProgressSubscriber<String>(activity) {
            @Override
            protected void _onNext(String abuot) {
                // On success the flag is cleared in both the holder and the bean and the red "预约"
                // button is restored, so the next click books again.
                appointment = 0;
                yuYueBean.setIs_appointment(0);
                btnAppointent.setText("预约");
                btnAppointent.setTextColor(red);
                btnAppointent.setBackgroundResource(R.drawable.btn_yuyue_red);
            }

            @Override
            protected void _onError(String message) {
                // On failure the message is logged and shown as a toast, and the row stays booked.
                XLog.e("取消预约错误信息：" + message);
                Util.TS(message);
            }
        }, "yuyuegame", ActivityLifeCycleEvent.DESTROY, activity.lifecycleSubject, false, true);

    }
}
