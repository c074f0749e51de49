/*
 * Binds one gift-pack row: icon, title, deadline, a claimed or claimable button and a bar showing
 * the remaining share. initView records the button's default text, colours and background so
 * refreshView can restore them for unclaimed gifts after a claimed one was shown. A click needs a
 * logged-in user and then sends the token and gift id to the server; on success the gift is marked
 * claimed and a dialog shows the returned string.
 */
package com.mineza.customized.holder;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.Glide;
import com.mineza.customized.R;
import com.mineza.customized.base.ActivityLifeCycleEvent;
import com.mineza.customized.base.BaseHolder;
import com.mineza.customized.enity.GiftGBean;
import com.mineza.customized.enity.HttpResult;
import com.mineza.customized.enity.UserInfo;
import com.mineza.customized.http.HttpApi;
import com.mineza.customized.http.ProgressSubscriber;
import com.mineza.customized.tools.Util;
import com.mineza.customized.ui.MainActivity;
import com.mineza.customized.view.ReceiveSuccessDialog;
import com.youth.xframe.utils.log.XLog;
import com.youth.xframe.widget.XToast;
import com.zhy.autolayout.utils.AutoUtils;

import org.xutils.x;

import rx.Observable;

/**
 * 手机游戏礼包
 */

public class HomePhoneGiftHolder extends BaseHolder<GiftGBean> {
    @BindView(R.id.gift_icon)
    ImageView giftIcon;
    @BindView(R.id.gift_name)
    TextView giftName;
    @BindView(R.id.btn_Receive_gift)
    TextView btnReceiveGift;
    @BindView(R.id.jiezhi_tv)
    TextView jiezhiTv;
    @BindView(R.id.progressbar)
    RoundCornerProgressBar progressbar;
    @BindView(R.id.shengyu_tv)
    TextView shengyuTv;
    private int type;
    /**
     * Grey text colour for claimed buttons, read from resources when the holder is created.
     */
    public int hui= x.app().getResources().getColor(R.color.zi_sharehei);
    private GiftGBean giftGBean ;
    private CharSequence defaultBtnText;
    private ColorStateList defaultBtnTextColors;
    private Drawable defaultBtnBackground;
    private MainActivity activity;

    @Override
    protected void refreshView(GiftGBean s, int position, Activity activity) {
        this.activity=(MainActivity)activity;
        this.giftGBean=s;
        Glide.with(Utils.getContext()).load(s.getIcon()).placeholder(R.mipmap.home_default_rectangle).error(R.mipmap.home_default_rectangle).into(giftIcon);
        giftName.setText("《" + s.getGame_name() + "》"+s.getGiftbag_name());

        // A null or "0" end time shows as valid long-term; any other value is formatted as a date.
        if (s.getEnd_time() != null&&!s.getEnd_time().equals("0")) {
            jiezhiTv.setText("截止日期：" + Util.getDataYMD(s.getEnd_time()));
        } else {
            jiezhiTv.setText("截止日期：长期有效");
        }
        // Both branches set text, colour and background, so no style from a previous bind carries
        // over to this gift.
        if (s.getIs_buy() != 0) {//已领取
            btnReceiveGift.setTextColor(hui);
            btnReceiveGift.setText("已领取");
            btnReceiveGift.setBackgroundResource(R.drawable.btn_lingqu_hui);
        } else {
            btnReceiveGift.setTextColor(defaultBtnTextColors);
            btnReceiveGift.setText(defaultBtnText);
            btnReceiveGift.setBackgroundDrawable(defaultBtnBackground);
        }
        // Remaining share is novice_left over novice_num, truncated to a whole percent: 30 of 120
        // gives 0.25, then 25 and the text 25%. With a zero total the float division gives NaN or
        // infinity instead of throwing.
        float v=(float) s.getNovice_left()/(float)s.getNovice_num();
        int i = (int) (v * 100);
        progressbar.setProgress(Float.intBitsToFloat(i));
        shengyuTv.setText(i+"%");
        // The bar ends at the same truncated percent, computed again in double.
        double v1=(double) s.getNovice_left()/(double)s.getNovice_num();
        progressbar.setProgress((int) (v1 * 100));
    }


    @Override
    protected View initView() {
        View inflate = LinearLayout.inflate(Utils.getContext(), R.layout.holder_phone_giftitem, null);
        AutoUtils.autoSize(inflate);
        ButterKnife.bind(this, inflate);
        // Defaults are read right after binding, before any refreshView restyles the button.
        defaultBtnText = btnReceiveGift.getText();
        defaultBtnTextColors = btnReceiveGift.getTextColors();
        defaultBtnBackground = btnReceiveGift.getBackground();
        return inflate;

    }

    @OnClick(R.id.btn_Receive_gift)
    public void onClick() {
        // Without a login only a toast is shown and no request is sent.
        UserInfo loginUser = Util.getLoginUser();
        if (loginUser==null){
            Util.TS("请先登录");
        }else {
            getCollectPacks(loginUser.token,giftGBean.getId());
        }

    }

    private void getCollectPacks(String token,String gift_id) {
        // The gift is captured at click time, so the claimed flag lands on that gift even if the
        // holder is bound to another one before the reply arrives.
        final GiftGBean bean = giftGBean;
        HttpApi httpApi = HttpApi.getInstance();
        Observable<HttpResult<String>> collectPacks = httpApi.movieService.getCollectPacks(token, gift_id);
        ProgressSubscriber<String> subscriber = new ProgressSubscriber<String>(activity) {
            @Override
            protected void _onNext(String result) {
                // The button turns grey only after the server confirms. The returned string is
                // passed to the success dialog. The gift stays claimed when its row is shown again.
                bean.setIs_buy(1);
                btnReceiveGift.setTextColor(hui);
                btnReceiveGift.setText("已领取");
                btnReceiveGift.setBackgroundResource(R.drawable.btn_lingqu_hui);

                ReceiveSuccessDialog receiveSuccessDialog = new ReceiveSuccessDialog(activity, R.style.MyDialogStyleBottom,result);
                receiveSuccessDialog.show();


            }
            @Override
            protected void _onError(String message) {
                // Failures are logged and shown as a toast; the button and the flag keep their
                // state.
                XLog.e("领取礼包错误信息：" + message);
                XToast.error(message);
            }
        };
        // Subscribed through toSubscribe with the activity's lifecycle subject and the DESTROY
        // event, which is why activity must be a MainActivity.
        httpApi.toSubscribe(collectPacks,subscriber,"shouyelibao", ActivityLifeCycleEvent.DESTROY, activity.lifecycleSubject, false, true);
    }
}
