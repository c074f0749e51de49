/*
 * Shows the account screen. On each Resume, with no stored login it shows the signed-out panel
 * with "--" balances; otherwise it fetches the account by token and fills in name, points,
 * balances, avatar and sign-in state. That fetch also stores the sign URL, the turn URL and the
 * sign flag in fields that onClick and Jamp read later, so those entries depend on the latest
 * successful fetch. Most taps go through Jamp, which sends signed-out users to login. The screen
 * registers with EventBus in Resume, unregisters in Destroy, and finishes on an event whose close
 * is 2.
 */
package com.mineza.customized.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.Glide;
import com.mineza.customized.R;
import com.mineza.customized.base.ActivityLifeCycleEvent;
import com.mineza.customized.base.BaseActivity;
import com.mineza.customized.enity.EventBusBean;
import com.mineza.customized.enity.HttpResult;
import com.mineza.customized.enity.UserGenxin;
import com.mineza.customized.enity.UserInfo;
import com.mineza.customized.http.HttpApi;
import com.mineza.customized.http.ProgressSubscriber;
import com.mineza.customized.tools.GlideRoundImage;
import com.mineza.customized.tools.Util;
import com.youth.xframe.utils.log.XLog;
import com.zhy.autolayout.AutoRelativeLayout;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

import org.xutils.x;

import rx.Observable;

public class MyActivity extends BaseActivity {
    @BindView(R.id.imgtou)
    ImageView icon;
    @BindView(R.id.img_tou)
    ImageView imgTou;
    @BindView(R.id.tv_qiandao)
    TextView tvQiandao;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_dianshu)
    TextView tvDianshu;
    @BindView(R.id.tv_ptb)
    TextView tvPtb;
    @BindView(R.id.back)
    AutoRelativeLayout back;
    @BindView(R.id.layout_down)
    AutoRelativeLayout layoutDown;
    @BindView(R.id.layout_gift)
    AutoRelativeLayout layoutGift;
    @BindView(R.id.layout_foot)
    AutoRelativeLayout layoutFoot;
    @BindView(R.id.layout_collent)
    AutoRelativeLayout layoutCollent;
    @BindView(R.id.layout_order)
    AutoRelativeLayout layoutOrder;
    @BindView(R.id.layout_setting)
    AutoRelativeLayout layoutSetting;
    @BindView(R.id.layout_address)
    AutoRelativeLayout layoutAddress;
    @BindView(R.id.msg_layout)
    AutoRelativeLayout msgLayout;
    @BindView(R.id.layout_pingtaibi)
    AutoRelativeLayout layoutPingtaibi;
    @BindView(R.id.layout_bangbi)
    AutoRelativeLayout layoutBangbi;
    @BindView(R.id.bangbi)
    TextView bangbi;
    @BindView(R.id.layout_dianshu)
    AutoRelativeLayout layoutDianshu;
    @BindView(R.id.layout_yuyue)
    AutoRelativeLayout layoutYuyue;
    @BindView(R.id.layuot_jiantou)
    AutoRelativeLayout layuotJiantou;
    @BindView(R.id.tv_chongzhi)
    TextView tvChongzhi;
    @BindView(R.id.layout_yidenglu)
    AutoRelativeLayout layoutYidenglu;
    @BindView(R.id.layout_weidenglu)
    AutoRelativeLayout layoutWeidenglu;
    @BindView(R.id.tv_zhuce)
    TextView tvZhuce;
    @BindView(R.id.tv_denglu)
    TextView tvDenglu;
    /**
     * Sign page URL from the last successful fetch; it stays as initialised until then and is
     * passed to both the sign screen and MyPointActivity.
     */
    private String qiandao = "";
    /**
     * Turn URL from the last fetch, passed only to MyPointActivity as cjUrl.
     */
    private String choujiang = "";
    /**
     * Sign flag from the last fetch; 1 means already signed. It is 0 before any fetch succeeds, so
     * a tap on the sign label then still opens the sign screen.
     */
    private int sign;

    /**
     * Both colours are read from the application resources when the activity object is created and
     * are used only for the sign label: red while unsigned, zi_sharehei once signed.
     */
    public int red = x.app().getResources().getColor(R.color.red);
    public int zi_sharehei = x.app().getResources().getColor(R.color.zi_sharehei);

    @Override
    public void initview() {
        // setContentView must come before ButterKnife.bind because binding looks views up in the
        // content. initActionBarPosition must come after it because it needs imgTou to be set.
        Util.setTranslucentStatus(this);
        setContentView(R.layout.act_myactivity);
        ButterKnife.bind(this);
        Util.initActionBarPosition(this, imgTou);
    }

    @OnClick({R.id.back, R.id.tv_chongzhi, R.id.tv_qiandao, R.id.layout_down, R.id.layout_collent,
            R.id.layout_gift, R.id.layout_foot, R.id.layout_order, R.id.imgtou, R.id.layout_yuyue, R.id.layuot_jiantou,
            R.id.layout_setting, R.id.layout_address, R.id.msg_layout, R.id.tv_denglu, R.id.tv_zhuce
            , R.id.layout_pingtaibi, R.id.layout_bangbi, R.id.layout_dianshu})
    public void onClick(View view) {
        // Back, register, login and settings act without checking the login. Every other entry
        // goes through Jamp.
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tv_chongzhi:
                Jamp(3);
                break;
            case R.id.imgtou:
                Jamp(14);
                break;
            case R.id.layuot_jiantou:
                Jamp(14);
                break;
            // When sign is 1 the tap is ignored, so an already-signed user can't open the sign
            // page again from here.
            case R.id.tv_qiandao:
                if (sign != 1) {
                    Jamp(2);
                }
                break;
            case R.id.layout_dianshu:
                Jamp(12);
                break;
            case R.id.layout_pingtaibi:
                Jamp(10);
                break;
            case R.id.layout_bangbi:
                Jamp(11);
                break;
            case R.id.layout_down:
                Jamp(13);
                break;
            case R.id.layout_gift:
                Jamp(4);
                break;
            case R.id.layout_foot:
                Jamp(5);
                break;
            case R.id.layout_collent:
                Jamp(6);
                break;
            case R.id.layout_order:
                Jamp(7);
                break;
            case R.id.layout_yuyue:
                Jamp(8);
                break;
            case R.id.layout_address:
                Jamp(9);
                break;
            case R.id.msg_layout:
                Jamp(1);
                break;
            case R.id.tv_zhuce:
                startActivity(new Intent(MyActivity.this, RegisterActivity.class));
                break;
            case R.id.tv_denglu:
                startActivity(new Intent(MyActivity.this, LoginActivity.class));
                break;
            case R.id.layout_setting:
                startActivity(new Intent(MyActivity.this, SettingActivity.class));
                break;
        }
    }

    /**
     * Maps the codes used in onClick (1 to 14) to screens. A signed-out user is always sent to
     * login, whatever the code. A signed-in user with an unknown code gets nothing. Example:
     * Jamp(12) opens MyPointActivity with both stored URLs.
     */
    public void Jamp(int type) {
        // The login is read afresh on every call, so after _onError deletes the stored user, any
        // entry leads to login.
        if (Util.getLoginUser() == null) {
            startActivity(new Intent(MyActivity.this, LoginActivity.class));
        } else {
            switch (type) {
                case 1:
                    startActivity(new Intent(MyActivity.this, MessageActivity.class));
                    break;
                case 2:
                    // Intent carries the URL from the last fetch and the title shown by the web
                    // sign screen.
                    Intent intent = new Intent(MyActivity.this, WebSignActivity.class);
                    intent.putExtra("url", qiandao);
                    intent.putExtra("name", "签到");
                    startActivity(intent);
                    break;
                case 3:
                    startActivity(new Intent(MyActivity.this, RechargeActivity.class));
                    break;
                case 4:
                    startActivity(new Intent(MyActivity.this, GiftCoreActivity.class));
                    break;
                case 5:
                    startActivity(new Intent(MyActivity.this, MyFootActivity.class));
                    break;
                case 6:
                    startActivity(new Intent(MyActivity.this, MyCollectionActivity.class));
                    break;
                case 7:
                    startActivity(new Intent(MyActivity.this, MyOrderActivity.class));
                    break;
                case 8:
                    startActivity(new Intent(MyActivity.this, MyYuYueActivity.class));
                    break;
                case 9:
                    startActivity(new Intent(MyActivity.this, AdminAddressActivity.class));
                    break;
                case 10:
                    startActivity(new Intent(MyActivity.this, MyPingTaiBiActivity.class));
                    break;
                case 11:
                    startActivity(new Intent(MyActivity.this, MyBangbiActivity.class));
                    break;
                case 12:
                    Intent intent1 = new Intent(MyActivity.this, MyPointActivity.class);
                    intent1.putExtra("qdUrl", qiandao);
                    intent1.putExtra("cjUrl", choujiang);
                    startActivity(intent1);
                    break;
                case 13:
                    startActivity(new Intent(MyActivity.this, MyDownLoadActivity.class));
                    break;
                case 14:
                    startActivity(new Intent(MyActivity.this, PersonalCenterActivity.class));
                    break;
            }
        }
    }

    @Override
    public void Resume() {
        // The signed-out branch resets the panel with no request. The signed-in branch leaves the
        // old values on screen until the fetch returns.
        UserInfo user = Util.getLoginUser();
        if (user == null) {
            layoutYidenglu.setVisibility(View.GONE);
            layoutWeidenglu.setVisibility(View.VISIBLE);
            tvPtb.setText("--");
            bangbi.setText("--");
            tvDianshu.setText("--");
        } else {
            getUserInfo(user.token);
        }

        // Resume can run many times, so the check keeps this subscriber from being registered with
        // EventBus twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * On success the signed-in panel is filled and the URLs and sign flag are stored. Any failure
     * is treated as a lost login.
     */
    private void getUserInfo(String token) {
        HttpApi instance = HttpApi.getInstance();
        Observable<HttpResult<UserGenxin>> observable = instance.movieService.getUserInfo(token);
        instance.toSubscribe(observable, new ProgressSubscriber<UserGenxin>(this) {
            @Override
            protected void _onNext(UserGenxin result) {
                layoutYidenglu.setVisibility(View.VISIBLE);
                layoutWeidenglu.setVisibility(View.GONE);
                tvDianshu.setText(result.getPoint());
                tvPtb.setText(result.getBalance());
                // Adding "" turns the value into a String. If it is a number, passing it straight
                // to setText would pick the resource-id overload.
                bangbi.setText(result.getBind_coin() + "");
                tvName.setText(result.getNickname());
                qiandao = result.getSign_url();
                choujiang = result.getTurn_url();
                sign = result.getSign();
                // The sign flag picks the label state. With 1 the label shows the signed text in
                // grey and is not focusable; any other value shows the sign text in red.
                if (result.getSign() == 1) {
                    tvQiandao.setText("已签到");
                    tvQiandao.setTextColor(zi_sharehei);
                    tvQiandao.setFocusable(false);
                } else {
                    tvQiandao.setText("签到");
                    tvQiandao.setTextColor(red);
                    tvQiandao.setFocusable(true);
                }
                // The avatar loads through Glide with the default head image both as placeholder
                // and on error, and is rounded by GlideRoundImage.
                Glide.with(Utils.getContext()).load(result.getHead_img()).placeholder(R.mipmap.my_img_head_boy).error(R.mipmap.my_img_head_boy).transform(new GlideRoundImage(x.app())).into(icon);
            }

            @Override
            protected void _onError(String message) {
                XLog.e("获取用户信息错误信息：" + message);
                Util.TS(message);
                // Every error, network ones included, deletes the stored user and shows the
                // signed-out panel. Later Jamp calls then send the user to login.
                Util.DeleteUserInfo();
                layoutYidenglu.setVisibility(View.GONE);
                layoutWeidenglu.setVisibility(View.VISIBLE);
                tvPtb.setText("--");
                bangbi.setText("--");
                tvDianshu.setText("--");
            }
        }, "userinfo", ActivityLifeCycleEvent.DESTROY, lifecycleSubject, false, true);

    }

    @Override
    public void Destroy() {
        // Undoes the registration made in Resume so EventBus no longer delivers to a destroyed
        // activity.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe
    public void jieshu(EventBusBean busBean) {
        // Only close == 2 closes this screen; MyBangbiActivity reacts to the same event in the
        // same way, so one post finishes both.
        if (busBean.close == 2) {
            finish();
        }
    }



}
