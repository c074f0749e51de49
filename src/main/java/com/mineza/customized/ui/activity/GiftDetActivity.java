/*
 * Shows one gift pack's details, fetched by the "giftid" extra, and lets the user share or claim
 * it. initview starts two independent requests. The detail request's result is rendered by
 * setData, which then requests the related packs for the same game. The app-settings request fills
 * the two customer-service lines. The Map overload of getGiftlist is called only from setData, so
 * the pack list always loads after a detail response has arrived. Claiming needs a logged-in
 * user's token, and the server's returned string is shown in a ReceiveSuccessDialog.
 */
package com.mineza.customized.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.Glide;
import com.mineza.customized.R;
import com.mineza.customized.adapter.GiftDetListAdapter;
import com.mineza.customized.base.ActivityLifeCycleEvent;
import com.mineza.customized.base.BaseActivity;
import com.mineza.customized.enity.GiftDetBean;
import com.mineza.customized.enity.GiftGBean;
import com.mineza.customized.enity.HttpResult;
import com.mineza.customized.enity.PeiZhiBean;
import com.mineza.customized.enity.UserInfo;
import com.mineza.customized.http.HttpApi;
import com.mineza.customized.http.ProgressSubscriber;
import com.mineza.customized.tools.GlideRoundTransform;
import com.mineza.customized.tools.Util;
import com.mineza.customized.view.ReceiveSuccessDialog;
import com.youth.xframe.utils.log.XLog;
import com.youth.xframe.widget.XToast;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;

/**
 * 礼包详情
 */
public class GiftDetActivity extends BaseActivity {

    @BindView(R.id.back)
    AutoLinearLayout back;
    @BindView(R.id.share_btn)
    ImageView shareBtn;
    @BindView(R.id.tv_down)
    TextView tvDown;
    @BindView(R.id.icon)
    ImageView icon;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.progressbar)
    RoundCornerProgressBar progressbar;
    @BindView(R.id.shengyu_tv)
    TextView shengyuTv;
    @BindView(R.id.jiezhi_tv)
    TextView jiezhiTv;
    @BindView(R.id.tv_useTime)
    TextView tvUseTime;
    @BindView(R.id.tv_giftcon)
    TextView tvGiftcon;
    @BindView(R.id.tv_fangshi)
    TextView tvFangshi;
    @BindView(R.id.tv_fangfa)
    TextView tvFangfa;
    @BindView(R.id.tv_qiankefu)
    TextView tvQiankefu;
    @BindView(R.id.tv_huokefu)
    TextView tvHuokefu;
    @BindView(R.id.gift_list)
    ListView giftList;
    @BindView(R.id.zong_layout)
    AutoLinearLayout zongLayout;

    /**
     * Id of the pack, read once from the launching Intent and reused for the detail request,
     * sharing and claiming.
     */
    private String giftid;
    /**
     * Adapter for the related-pack list; it stays empty until the list request returns a non-empty
     * result.
     */
    private GiftDetListAdapter giftDetListAdapter;

    @Override
    public void initview() {
        setContentView(R.layout.act_giftdet);
        ButterKnife.bind(this);
        // getStringExtra returns null if the caller passed no "giftid"; the value is sent to the
        // detail request as it is.
        giftid = getIntent().getStringExtra("giftid");
        giftDetListAdapter = new GiftDetListAdapter(this);
        giftList.setAdapter(giftDetListAdapter);
        giftList.setFocusable(false);
        // The detail and settings requests are independent, so their responses may arrive in
        // either order; each one writes only its own views.
        getGiftlist(giftid);
        getAppSetting();
    }

    /**
     * Back, share and claim buttons, routed here by the ButterKnife binding, which switches on the
     * view id.
     */
    @OnClick({R.id.back,R.id.share_btn,R.id.tv_down})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.back:
                finish();
                break;
            case R.id.share_btn:
                Intent intent = new Intent(this, ShareActivity.class);
                // The share screen receives type 3 with the pack id; the goods detail screen
                // passes 6 for its items.
                intent.putExtra("type",3);
                intent.putExtra("id",giftid);
                startActivity(intent);
                break;
            case R.id.tv_down:
                // Login is checked at click time, so a user who logs in after opening this screen
                // can claim without reopening it; otherwise only a toast is shown and no request
                // is made.
                UserInfo userInfo = Util.getLoginUser();
                if (userInfo!=null){
                    getCollectPacks(userInfo.token,giftid);
                }else {
                    Util.TS("请先登录");
                }
                break;
        }
    }

    /**
     * 礼包详情
     */
    private void getGiftlist(String id) {
        HttpApi instance = HttpApi.getInstance();
        // Requests the detail for the given id; success goes to setData, while errors are only
        // logged and leave the screen unfilled.
        Observable<HttpResult<GiftDetBean>> topMovie = instance.movieService.getGiftDet(id);
        instance.toSubscribe(topMovie,
                new ProgressSubscriber<GiftDetBean>(this) {

                    @Override
                    protected void _onNext(GiftDetBean abuot) {
                        setData(abuot);
                    }

                    @Override
                    protected void _onError(String message) {
                        XLog.e("礼包详情错误信息：" + message);
                    }

                }, "giftdet",
                ActivityLifeCycleEvent.DESTROY, lifecycleSubject,
                false, true);
    }

    /**
     * Renders the detail response and, as its last step, starts the related-pack request keyed on
     * this pack's game_id and id.
     */
    public void setData(GiftDetBean data){
        Glide.with(this).load(data.getIcon())
                .placeholder(R.mipmap.home_default_square)
                .error(R.mipmap.home_default_square)
                .transform(
                        new GlideRoundTransform(Utils.getContext(), 6))
                .into(icon);
        // Title reads as "[game name]pack name".
        tvTitle.setText("["+data.getGame_name()+"]"+data.getGiftbag_name());
        // An end_time of "0" marks a pack with no expiry, so both date lines show the long-term
        // text instead of a formatted end date.
        if (data.getEnd_time().equals("0")){
            jiezhiTv.setText("截止日期：长期有效");
            tvUseTime.setText(Util.getDataYMD(data.getStart_time())+" 至 长期有效");
        }else {
            jiezhiTv.setText("截止日期："+Util.getDataYMD(data.getEnd_time()));
            tvUseTime.setText(Util.getDataYMD(data.getStart_time())+" 至 "+Util.getDataYMD(data.getEnd_time()));
        }
        tvFangshi.setText(data.getGet_style());
        tvGiftcon.setText(data.getDesribe());
        tvFangfa.setText(data.getDigest());
        // Remaining share as a whole percent: 30 left of 120 gives 30/120 = 0.25, times 100 = 25;
        // the int cast truncates, so 1 left of 3 gives 33.
        progressbar.setProgress((int)(((double)data.getNovice_left()/data.getNovice_num())*100));

        // The same ratio is recomputed in float for the label, so 0.25 becomes 25 and then "25%".
        float p = ((float)data.getNovice_left()/data.getNovice_num());
        int pp=(int)(p*100);
        String dd = pp+"%";
        shengyuTv.setText(dd);
        // Request parameters for the related-pack list: the pack's game, the pack itself, and a
        // row value of 60.
        Map<String,String> map = new HashMap<String,String>();
        map.put("game_id",data.getGame_id());
        map.put("gift_id",data.getId());
        map.put("row","60");
        XLog.e("maomao"+map.toString());
        getGiftlist(map);
    }

    /**
     * 领取游戏礼包
     */
    private void getCollectPacks(String token, String gift_id) {
        HttpApi instance = HttpApi.getInstance();
        Observable<HttpResult<String>> collectPacks = instance.movieService.getCollectPacks(token, gift_id);
        ProgressSubscriber<String> subscriber = new ProgressSubscriber<String>(this) {

                    @Override
                    protected void _onNext(String abuot) {
                        ReceiveSuccessDialog receiveSuccessDialog = new ReceiveSuccessDialog(GiftDetActivity.this, R.style.MyDialogStyleBottom,abuot);
                        receiveSuccessDialog.show();
                    }

                    @Override
                    protected void _onError(String message) {
                        XLog.e("领取礼包错误信息：" + message);
                        XToast.error(message);
                    }
                };
        instance.toSubscribe(collectPacks, subscriber, "shouyelibao",
                ActivityLifeCycleEvent.DESTROY, lifecycleSubject,
                false, true);

    }


    /**
     * 礼包列表
     */
    private void getGiftlist(Map<String,String> map) {
        HttpApi instance = HttpApi.getInstance();
        // Loads related packs for the parameters built in setData.
        Observable<HttpResult<List<GiftGBean>>> topMovie = instance.movieService.getGiftlist(map);
        instance.toSubscribe(topMovie,
                new ProgressSubscriber<ArrayList<GiftGBean>>(this) {

                    @Override
                    protected void _onNext(ArrayList<GiftGBean> abuot) {
                        // A null or empty result is ignored, so the list keeps whatever it showed
                        // before.
                        if(abuot != null && abuot.size() > 0){
                            giftDetListAdapter.setData(abuot);
                            // The height is recalculated only after new rows are set, so it
                            // matches the current adapter contents.
                            Util.calculateListViewHeight(giftList);
                        }
                    }

                    @Override
                    protected void _onError(String message) {
                        XLog.e("礼包列表错误信息：" + message);
                        XToast.error(message);
                    }
                }, "shouyelibao",
                ActivityLifeCycleEvent.DESTROY, lifecycleSubject,
                false, true);

    }

    /**
     * Fetches app settings and writes the after-sales and pre-sales contact text; errors are only
     * logged, which leaves those two views as the layout defines them.
     */
    private void getAppSetting() {
        HttpApi instance = HttpApi.getInstance();
        Observable<HttpResult<PeiZhiBean>> appSetting = instance.movieService.getAppSetting();
        instance.toSubscribe(appSetting,
                new ProgressSubscriber<PeiZhiBean>(this) {

                    @Override
                    protected void _onNext(PeiZhiBean abuot) {
                        tvHuokefu.setText("售后咨询："+abuot.getBACK_ASK());
                        tvQiankefu.setText("售前咨询："+abuot.getFORNT_ASK());
                    }

                    @Override
                    protected void _onError(String message) {
                        XLog.e("关于我们错误信息：" + message);

                    }
                }, "about",
                ActivityLifeCycleEvent.DESTROY, lifecycleSubject, false,
                true);
    }


}
