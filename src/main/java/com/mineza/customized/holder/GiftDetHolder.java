/*
 * Fills one gift-pack list row and lets a logged-in user claim that pack. initView inflates and
 * binds the row once; refreshView then stores the bean and activity for each item, and the click
 * handler needs both later. A tap on layoutLingqu checks for a logged-in user. getCollectPacks
 * then sends the claim with the user token and pack id. Success opens ReceiveSuccessDialog with
 * the returned string, and failure logs the message and shows it as an error toast.
 */
package com.mineza.customized.holder;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.blankj.utilcode.util.Utils;
import com.mineza.customized.R;
import com.mineza.customized.base.ActivityLifeCycleEvent;
import com.mineza.customized.base.BaseActivity;
import com.mineza.customized.base.BaseHolder;
import com.mineza.customized.enity.GiftGBean;
import com.mineza.customized.enity.HttpResult;
import com.mineza.customized.http.HttpApi;
import com.mineza.customized.http.ProgressSubscriber;
import com.mineza.customized.tools.Util;
import com.mineza.customized.view.ReceiveSuccessDialog;
import com.youth.xframe.utils.log.XLog;
import com.youth.xframe.widget.XToast;
import com.zhy.autolayout.AutoRelativeLayout;
import com.zhy.autolayout.utils.AutoUtils;

import rx.Observable;

/**
 * 礼包holder
 */

public class GiftDetHolder extends BaseHolder<GiftGBean> {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_endTime)
    TextView tvEndTime;
    @BindView(R.id.tv_dianshu)
    TextView tvDianshu;
    @BindView(R.id.progressbar)
    RoundCornerProgressBar progressbar;
    @BindView(R.id.shengyu_tv)
    TextView shengyuTv;
    @BindView(R.id.layout_lingqu)
    AutoRelativeLayout layoutLingqu;
    private GiftGBean giftGBean;
    private BaseActivity act;

    @Override
    protected void refreshView(GiftGBean s, int position, Activity activity) {
        // This cast means the holder only works inside a BaseActivity. act is reused later for the
        // subscriber, the success dialog and lifecycleSubject.
        this.act = (BaseActivity) activity;
        this.giftGBean = s;
        tvTitle.setText("[" + s.getGame_name() + "]" + s.getGiftbag_name());
        // An end_time of "0" shows the long-term-valid label instead of a date formatted by
        // Util.getDataYMD.
        String dataYMD = s.getEnd_time().equals("0") ? "长期有效" : Util.getDataYMD(s.getEnd_time());
        tvEndTime.setText("截止日期：" + dataYMD);
        tvDianshu.setText(s.getPoint());

        // 设置进度条
        progressbar.setProgress((int) ((double) s.getNovice_left() / (double) s.getNovice_num() * 100));
        // The bar above gets novice_left as a percentage of novice_num, truncated toward zero:
        // with 2 of 3 left, 66.67 becomes 66. The label repeats this in float but reads the
        // inherited data field rather than s: 1 of 4 gives ff 0.25 and shows "25%". When
        // novice_num is 0, the quotient is NaN or infinite, and the int cast turns that into 0 or
        // Integer.MAX_VALUE.
        float ff = (float) data.getNovice_left() / (float) data.getNovice_num();
        int temp = (int) (ff * 100);
        shengyuTv.setText(temp + "%");
    }

    @Override
    protected View initView() {
        // AutoUtils.autoSize rescales the inflated tree before ButterKnife binds the @BindView
        // fields. setTag lets code holding only the row view get back to this holder.
        View inflate = LinearLayout.inflate(Utils.getContext(), R.layout.holder_gift_det_list, null);
        AutoUtils.autoSize(inflate);
        ButterKnife.bind(this, inflate);
        inflate.setTag(this);
        return inflate;
    }

    @OnClick(R.id.layout_lingqu)
    public void onClick() {
        // Without a logged-in user, the claim is refused with a toast and no request is sent.
        if (Util.getLoginUser() == null) {
            Util.TS("请先登录");
            return;
        }

        getCollectPacks(Util.getLoginUser().token, giftGBean.getId());
    }

    /*
     * @Notes： 领取礼包
     */
    private void getCollectPacks(String token, String gift_id) {
        HttpApi httpApi = HttpApi.getInstance();
        Observable<HttpResult<String>> collectPacks = httpApi.movieService.getCollectPacks(token, gift_id);
        // Both callbacks use act, so refreshView must have run before a click reaches this point.
        ProgressSubscriber<String> subscriber = new ProgressSubscriber<String>(act) {
            @Override
            protected void _onNext(String data) {
                ReceiveSuccessDialog giftDialog = new ReceiveSuccessDialog(act, R.style.MyDialogStyleBottom, data);
                giftDialog.show();
            }

            @Override
            protected void _onError(String message) {
                XLog.e("领取礼包错误信息：" + message);
                XToast.error(message);
            }
        };
        // The request goes to HttpApi with the tag, the two flags, ActivityLifeCycleEvent.DESTROY
        // and act's lifecycleSubject, which ties it to that activity.
        httpApi.toSubscribe(collectPacks, subscriber, "shouyelibao", ActivityLifeCycleEvent.DESTROY, act.lifecycleSubject, false, true);
    }
}
