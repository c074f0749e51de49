/*
 * Runs a two-step password recovery screen in one activity: layoutOne takes a phone number and a
 * verification code, and layoutTwe takes a new password twice. initview binds the views, asks for
 * app settings to fill the notice text and installs text watchers that dim the two action buttons
 * and show clear icons. onClick checks the input and starts HttpApi requests: getForget sends a
 * code, and getYanZheng swaps the panels on success. tv_tijiao then calls getForgetPass with the
 * phone and code that the tv_next branch stored, so the tv_next step has to come first.
 */
package com.mineza.customized.ui.activity;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.sflin.csstextview.CSSTextView;
import com.mineza.customized.R;
import com.mineza.customized.base.ActivityLifeCycleEvent;
import com.mineza.customized.base.BaseActivity;
import com.mineza.customized.enity.HttpResult;
import com.mineza.customized.enity.PeiZhiBean;
import com.mineza.customized.http.HttpApi;
import com.mineza.customized.http.ProgressSubscriber;
import com.mineza.customized.tools.Util;
import com.mineza.customized.view.ResetPassDialog;
import com.youth.xframe.utils.log.XLog;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import rx.Observable;

/***
 * 说明：找回密码
 */
public class BackPassWordActivity extends BaseActivity {


    @BindView(R.id.btn_back)
    AutoRelativeLayout btnBack;
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.layout_deletephone)
    AutoRelativeLayout layoutDeletephone;
    @BindView(R.id.edit_phone)
    EditText editPhone;
    @BindView(R.id.btn_yanzhengma)
    TextView btnYanzhengma;
    @BindView(R.id.layout_deletyzm)
    AutoRelativeLayout layoutDeletyzm;
    @BindView(R.id.edit_yangzhengma)
    EditText editYangzhengma;
    @BindView(R.id.tv_next)
    TextView tvNext;
    @BindView(R.id.css_text_view)
    CSSTextView cssTextView;
    @BindView(R.id.layout_one)
    AutoLinearLayout layoutOne;
    @BindView(R.id.layout_deletnewpas)
    AutoRelativeLayout layoutDeletnewpas;
    @BindView(R.id.edit_newPass)
    EditText editNewPass;
    @BindView(R.id.layout_deletoldpas)
    AutoRelativeLayout layoutDeletoldpas;
    @BindView(R.id.edit_queren)
    EditText editQueren;
    @BindView(R.id.tv_tijiao)
    TextView tvTijiao;
    @BindView(R.id.layout_twe)
    AutoLinearLayout layoutTwe;
    /**
     * Phone number stored when tv_next is clicked and read again in the tv_tijiao branch, so the
     * reset uses the number entered on the first panel.
     */
    private String phone1;
    /**
     * Code stored with phone1 in the tv_next branch, and only after the number passes the format
     * check; getForgetPass sends it again.
     */
    private String yanzhengma;
    /**
     * Settings result, assigned and read only inside getAppSetting's success callback.
     */
    private PeiZhiBean peiZhiBean;

    /**
     * setContentView must run before ButterKnife.bind, because binding looks up every annotated
     * view in the inflated layout and throws if one is missing.
     */
    @Override
    public void initview() {

        setContentView(R.layout.act_backpassword);
        ButterKnife.bind(this);

        // Both buttons start at half opacity, as the watchers set them while a field is empty;
        // opacity is only a cue, because onClick still runs for dimmed buttons and does its own
        // checks.
        tvNext.setAlpha(0.5f);
        tvTijiao.setAlpha(0.5f);
        titleName.setText("找回密码");
        getAppSetting();
        setdata();
    }

    /**
     * Installs one watcher per field in two pairs: phone and code drive tvNext, and new password
     * and confirmation drive tvTijiao. A button gets full opacity only when both fields of its
     * pair are non-empty. Each watcher reads the other field's current text, so typing in either
     * field keeps the state right.
     */
    private void setdata() {

        editPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {


            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {


            }

            @Override
            public void afterTextChanged(Editable s) {

                String phone = s.toString();
                String edityzm = editYangzhengma.getText().toString();
                // Example: phone "138" with an empty code gives 0.5; as soon as the code field
                // holds any character, 1.0. Length and format are not checked here.
                if (phone.equals("") || edityzm.equals("")) {

                    tvNext.setAlpha(0.5f);
                } else {
                    tvNext.setAlpha(1.0f);
                }
                if (phone.equals("")) {
                    layoutDeletephone.setVisibility(View.GONE);
                } else {
                    layoutDeletephone.setVisibility(View.VISIBLE);
                }
            }
        });

        // Same tvNext rule as the phone watcher, but this one toggles the code field's clear
        // layout.
        editYangzhengma.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {


            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                String yzm = s.toString();
                String phone = editPhone.getText().toString();
                if (phone.equals("") || yzm.equals("")) {

                    tvNext.setAlpha(0.5f);
                } else {
                    tvNext.setAlpha(1.0f);
                }
                if (yzm.equals("")) {
                    layoutDeletyzm.setVisibility(View.GONE);
                } else {
                    layoutDeletyzm.setVisibility(View.VISIBLE);
                }
            }
        });

        // Same pattern for the second panel, driving tvTijiao from editNewPass and editQueren.
        editNewPass.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {


            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                String newpass = s.toString();
                String querenpass = editQueren.getText().toString();
                if (newpass.equals("") || querenpass.equals("")) {

                    tvTijiao.setAlpha(0.5f);
                } else {
                    tvTijiao.setAlpha(1.0f);
                }
                if (newpass.equals("")) {
                    layoutDeletnewpas.setVisibility(View.GONE);
                } else {
                    layoutDeletnewpas.setVisibility(View.VISIBLE);
                }
            }
        });

        editQueren.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {


            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                String queren = s.toString();
                String newpass = editNewPass.getText().toString();
                if (newpass.equals("") || queren.equals("")) {

                    tvTijiao.setAlpha(0.5f);
                } else {
                    tvTijiao.setAlpha(1.0f);
                }
                if (queren.equals("")) {
                    layoutDeletoldpas.setVisibility(View.GONE);
                } else {
                    layoutDeletoldpas.setVisibility(View.VISIBLE);
                }
            }
        });

    }

    /**
     * Handles all eight clickable views listed in the annotation; the binding class routes every
     * one of those clicks here, and the view id picks the branch.
     */
    @OnClick({R.id.btn_back, R.id.layout_deletephone, R.id.layout_deletyzm, R.id.btn_yanzhengma, R.id.tv_next, R.id.layout_deletnewpas, R.id.layout_deletoldpas, R.id.tv_tijiao})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.layout_deletephone:

                // setText("") also fires the phone watcher, which dims tvNext and hides this
                // layout before the explicit steps below.
                editPhone.setText("");
                layoutDeletephone.setVisibility(View.GONE);
                KeyboardUtils.hideSoftInput(this);
                break;
            case R.id.btn_yanzhengma:
                String phone = editPhone.getText().toString();
                // A code is requested only for a number that matches the utilcode exact mobile
                // pattern; otherwise Util.TS gets a message and no request is sent.
                if (RegexUtils.isMobileExact(phone)) {
                    getForget(phone);
                } else {
                    Util.TS("手机号码不正确");
                }

                break;
            case R.id.layout_deletyzm:
                editYangzhengma.setText("");
                layoutDeletyzm.setVisibility(View.GONE);
                KeyboardUtils.hideSoftInput(this);
                break;
            case R.id.tv_next:
                phone1 = editPhone.getText().toString();
                if (RegexUtils.isMobileExact(phone1)) {
                    yanzhengma = editYangzhengma.getText().toString();
                    if (!yanzhengma.equals("")) {
                        getYanZheng(phone1, yanzhengma);
                    } else {

                        Util.TS("请输入验证码");
                    }
                } else {
                    Util.TS("手机号码不正确");
                }

                break;
            case R.id.layout_deletnewpas:
                editNewPass.setText("");
                layoutDeletnewpas.setVisibility(View.GONE);
                KeyboardUtils.hideSoftInput(this);
                break;
            case R.id.layout_deletoldpas:
                // Clears editQueren, the confirmation field, whose watcher then dims tvTijiao.
                editQueren.setText("");
                layoutDeletoldpas.setVisibility(View.GONE);
                KeyboardUtils.hideSoftInput(this);
                break;
            case R.id.tv_tijiao:
                String NewPass = editNewPass.getText().toString();
                String queren = editQueren.getText().toString();
                // Checks run in order and stop at the first failure: empty new password, empty
                // confirmation, length under 6, mismatch. Example: "abc12" twice fails on length
                // before any comparison; "abcdef" with "abcdeg" fails on the match.
                if (NewPass.equals("")) {

                    Util.TS("请输入新密码");
                } else if (queren.equals("")) {

                    Util.TS("请再次输入新密码");
                } else if (NewPass.length() < 6) {

                    Util.TS("密码长度不得小于6位");
                } else if (!NewPass.equals(queren)) {

                    Util.TS("两次密码不一致");
                } else {
                    getForgetPass(phone1, yanzhengma, NewPass);
                }
                break;

        }
    }

    /***
     *
     *
     * 说明：获取关于我们
     * 方法名称：getAppSetting
     */
    private void getAppSetting() {

        // On failure the settings error is only logged, and cssTextView keeps whatever text it
        // already had.
        HttpApi httpApi = HttpApi.getInstance();
        Observable<HttpResult<PeiZhiBean>> observable = httpApi.movieService.getAppSetting();
        httpApi.toSubscribe(observable, new ProgressSubscriber<PeiZhiBean>(this) {
            @Override
            protected void _onNext(PeiZhiBean abuot) {

                peiZhiBean = abuot;
                // The site address from the settings goes into the notice, and that same string
                // and the 在线客服 phrase are then passed to setTextArrColor with Color.RED.
                cssTextView.setText("找回密码功能只适用于手机号注册用户，使用微信、QQ登录的账户密码需到官网(" + peiZhiBean.getAPP_NETWORK() + ")找回，普通账号忘记密码请联系在线客服");
                cssTextView.setTextArrColor(peiZhiBean.getAPP_NETWORK(), Color.RED);
                cssTextView.setTextArrColor("在线客服", Color.RED);
            }

            @Override
            protected void _onError(String message) {

                XLog.e("关于我们错误信息：" + message);
            }
        }, "about", ActivityLifeCycleEvent.DESTROY, lifecycleSubject, false, true);
    }


    /***
     *
     *
     * 说明：获取忘记密码
     * 方法名称：getForget
     */
    private void getForget(String phone) {

        HttpApi httpApi = HttpApi.getInstance();
        // The string the server returns is not used.
        Observable<HttpResult<String>> observable = httpApi.movieService.getForget(phone);
        httpApi.toSubscribe(observable, new ProgressSubscriber<String>(this) {
            @Override
            protected void _onNext(String abuot) {

                // This check runs only after a successful request, so every valid click sends a
                // request. Util.countDown starts, with 60000 ms and 1000 ms, only while the button
                // shows one of its two idle labels; any other text sends a wait message to Util.TS
                // instead.
                if (btnYanzhengma.getText().equals("获取验证码") || btnYanzhengma.getText().equals("重新获取")) {

                    Util.countDown(btnYanzhengma, 60000L, 1000L, "重新获取");
                } else {

                    Util.TS("请耐心等待~");
                }
            }

            @Override
            protected void _onError(String message) {

                XLog.e("忘记密码错误信息：" + message);
                // The button text is left as it was, so the user can click again.
                Util.TS(message);
            }
        }, "yanzhemng", ActivityLifeCycleEvent.DESTROY, lifecycleSubject, false, true);
    }

    /***
     *
     *
     * 说明：验证码验证
     * 方法名称：getYanZheng
     */
    private void getYanZheng(String phone, String code) {

        HttpApi httpApi = HttpApi.getInstance();
        // Success is the only path to the second panel: the title changes, layoutOne is hidden and
        // layoutTwe is shown. The returned string is ignored, and on error the first panel stays.
        Observable<HttpResult<String>> observable = httpApi.movieService.getYanZheng(phone, code);
        httpApi.toSubscribe(observable, new ProgressSubscriber<String>(this) {
            @Override
            protected void _onNext(String abuot) {

                titleName.setText("重置密码");
                layoutOne.setVisibility(View.GONE);
                layoutTwe.setVisibility(View.VISIBLE);
            }

            @Override
            protected void _onError(String message) {

                XLog.e("验证错误信息：" + message);
                Util.TS(message);
            }
        }, "yanzheng", ActivityLifeCycleEvent.DESTROY, lifecycleSubject, true, true);
    }

    /***
     *
     *
     * 说明：重置密码
     * 方法名称：getForgetPass
     */
    private void getForgetPass(String phone, String code, String pass) {

        HttpApi httpApi = HttpApi.getInstance();
        // On success a ResetPassDialog opens in the bottom dialog style while the activity stays
        // open; on error the form keeps what was entered.
        Observable<HttpResult<String>> observable = httpApi.movieService.getForgetPass(phone, code, pass);
        httpApi.toSubscribe(observable, new ProgressSubscriber<String>(this) {
            @Override
            protected void _onNext(String abuot) {

                ResetPassDialog resetPassDialog = new ResetPassDialog(BackPassWordActivity.this, R.style.MyDialogStyleBottom);
                resetPassDialog.show();
            }

            @Override
            protected void _onError(String message) {

                XLog.e("验证错误信息：" + message);
                Util.TS(message);
            }
        }, "yanzheng", ActivityLifeCycleEvent.DESTROY, lifecycleSubject, true, true);
    }
}
