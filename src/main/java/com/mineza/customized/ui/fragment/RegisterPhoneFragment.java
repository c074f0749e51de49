/*
 * Runs a two-step phone registration screen. In step one (layoutOne) the user enters a phone
 * number and SMS code, which the server checks; on success the screen swaps to step two
 * (layoutTwe), where a password entered twice is sent with that phone and code to create the
 * account. lazyLoad does the one-time setup: it captures the host RegisterActivity, whose
 * lifecycleSubject every request needs, fetches the app settings that hold the agreement address,
 * and installs listeners that dim or brighten the two buttons. onClick routes every tap, and each
 * button re-checks its input there because the dimming is only visual. A successful registration
 * stores the user and finishes the host after a short delay.
 */
package com.mineza.customized.ui.fragment;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.mineza.customized.R;
import com.mineza.customized.base.ActivityLifeCycleEvent;
import com.mineza.customized.base.LazyLoadFragment;
import com.mineza.customized.enity.HttpResult;
import com.mineza.customized.enity.PeiZhiBean;
import com.mineza.customized.enity.UserEnity;
import com.mineza.customized.enity.UserInfo;
import com.mineza.customized.http.HttpApi;
import com.mineza.customized.http.ProgressSubscriber;
import com.mineza.customized.tools.Util;
import com.mineza.customized.ui.activity.LoginActivity;
import com.mineza.customized.ui.activity.RegisterActivity;
import com.mineza.customized.ui.activity.WebActivity;
import com.youth.xframe.utils.log.XLog;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

/**
 * 注册碎片
 */
public class RegisterPhoneFragment extends LazyLoadFragment {

    @BindView(R.id.edit_phone)
    EditText editPhone;
    @BindView(R.id.layout_deletephone)
    AutoRelativeLayout layoutDeletephone;

    @BindView(R.id.edit_yangzhengma)
    EditText editYangzhengma;
    @BindView(R.id.layout_deletyzm)
    AutoRelativeLayout layoutDeletyzm;
    @BindView(R.id.tv_next)
    TextView tvNext;
    @BindView(R.id.checkbox)
    CheckBox checkbox;
    @BindView(R.id.btn_yanzhengma)
    TextView btnYanzhengma;
    @BindView(R.id.tv_xieyi)
    TextView tvXieyi;
    @BindView(R.id.tv_denglu)
    TextView tvDenglu;
    @BindView(R.id.layout_one)
    AutoLinearLayout layoutOne;

    @BindView(R.id.edit_newPass)
    EditText editNewPass;
    @BindView(R.id.layout_deletnewpas)
    AutoRelativeLayout layoutDeletnewpas;
    @BindView(R.id.edit_queren)
    EditText editQueren;
    @BindView(R.id.layout_deletoldpas)
    AutoRelativeLayout layoutDeletoldpas;
    @BindView(R.id.tv_ok)
    TextView tvOk;
    @BindView(R.id.layout_twe)
    AutoLinearLayout layoutTwe;


    /**
     * Null until getAppSetting succeeds. The agreement link reads this value and re-requests the
     * settings while it is null.
     */
    private PeiZhiBean peiZhiBean;
    /**
     * Set once in lazyLoad. getAppSetting, getSendMeg, getYanZheng and getRegisterPhone all pass
     * activity to their subscribers and read activity.lifecycleSubject, so they rely on lazyLoad
     * having run.
     */
    private RegisterActivity activity;
    /**
     * yanzheng and phone are captured at the tv_next click and reused at tv_ok, so step two sends
     * the values that passed validation in step one.
     */
    private String yanzheng;
    private String phone;
    private ProgressSubscriber<UserEnity> progressSubscriber;
    /**
     * Makes lazyLoad's setup run once. A second run would add another set of text watchers,
     * because addTextChangedListener keeps every listener it is given.
     */
    private boolean isLazy = true;

    @Override
    protected int setContentView() {
        return R.layout.fm_registerphone;
    }

    @Override
    protected void InitView(View rootView) {
        // Binds the @BindView fields and the @OnClick handler against rootView; none of them can
        // be used before this call.
        ButterKnife.bind(this, rootView);
    }

    @Override
    protected void lazyLoad() {
        if (isLazy) {
            isLazy = false;
            activity = (RegisterActivity) getActivity();
        } else {
            return;
        }
        // Both buttons start at half opacity, the dimmed look used throughout for incomplete
        // input; 1 means fully opaque.
        tvNext.setAlpha((float) 0.5);
        tvOk.setAlpha((float) 0.5);

        // Settings are requested before the listeners are added. The request is asynchronous, so
        // peiZhiBean may still be null when the user first taps the agreement link.
        getAppSetting();
        setData();
    }

    private void setData() {
//        监听手机输入
        editPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String ph = s.toString();
                String yanzheng = editYangzhengma.getText().toString();
                // tvNext is brightened only when both step-one fields are non-empty and the box is
                // checked. For example, phone 138 with an empty code stays at 0.5. Whether the
                // number is valid is checked only in onClick.
                if (!ph.equals("") && !yanzheng.equals("") && checkbox.isChecked()) {
                    tvNext.setAlpha(1);   //设置透明度
                } else {
                    tvNext.setAlpha((float) 0.5);
                }
                //删除按钮
                if (ph.equals("")) {
                    // The clear button for the phone field shows only while the field has text.
                    layoutDeletephone.setVisibility(View.GONE);
                    tvNext.setAlpha((float) 0.5);

                } else {
                    layoutDeletephone.setVisibility(View.VISIBLE);
                }
            }
        });
//        监听验证码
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
                String phoneE = editPhone.getText().toString();
                // Same condition as the phone watcher with the roles swapped, so editing either
                // field re-evaluates it.
                if (!yzm.equals("") && !phoneE.equals("") && checkbox.isChecked()) {
                    tvNext.setAlpha(1);   //设置透明度
                } else {
                    tvNext.setAlpha((float) 0.5);
                }
                //删除按钮
                if (yzm.equals("")) {
                    layoutDeletyzm.setVisibility(View.GONE);
                    tvNext.setAlpha((float) 0.5);

                } else {
                    layoutDeletyzm.setVisibility(View.VISIBLE);
                }
            }
        });
        editNewPass.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {


            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String pas1 = s.toString();
                String pas2 = editQueren.getText().toString();
                // Same rule for step two: tvOk brightens only when both password fields are
                // non-empty and the box is checked. Matching and length are checked only in
                // onClick.
                if (!pas1.equals("") && !pas2.equals("") && checkbox.isChecked()) {
                    tvOk.setAlpha(1);   //设置透明度
                } else {
                    tvOk.setAlpha((float) 0.5);
                }
                //删除按钮
                if (pas1.equals("")) {
                    layoutDeletnewpas.setVisibility(View.GONE);
                    tvOk.setAlpha((float) 0.5);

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
                String pas1 = s.toString();
                String pas2 = editNewPass.getText().toString();
                if (!pas1.equals("") && !pas2.equals("") && checkbox.isChecked()) {
                    tvOk.setAlpha(1);   //设置透明度
                } else {
                    tvOk.setAlpha((float) 0.5);
                }
                //删除按钮
                if (pas1.equals("")) {
                    // layoutDeletoldpas is the clear button that onClick uses for editQueren, and
                    // it shows only while editQueren has text.
                    layoutDeletoldpas.setVisibility(View.GONE);
                    tvOk.setAlpha((float) 0.5);

                } else {
                    layoutDeletoldpas.setVisibility(View.VISIBLE);
                }
            }
        });
        //设置选择框
        checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // All four fields are read so that one checkbox governs both buttons.
                String phoneE = editPhone.getText().toString();
                String yanzheng = editYangzhengma.getText().toString();
                String newPa = editNewPass.getText().toString();
                String queRe = editQueren.getText().toString();
                if (isChecked) {//选中状态
                    // Checking the box only raises alpha where the input is complete and never
                    // lowers it. That is enough, because unchecking and the watchers already set
                    // 0.5 whenever the condition fails.
                    if (!phoneE.equals("") && !yanzheng.equals("")) {
                        tvNext.setAlpha(1);   //设置透明度
                    }

                    if (!newPa.equals("") && !queRe.equals("")) {
                        tvOk.setAlpha(1);   //设置透明度
                    }
                } else {//未选中状态
                    tvNext.setAlpha((float) 0.5);
                    tvOk.setAlpha((float) 0.5);
                }
            }
        });
    }


    @Override
    public View getScrollableView() {
        // No scrollable child is offered to LazyLoadFragment.
        return null;
    }

    @OnClick({R.id.layout_deletephone, R.id.btn_yanzhengma, R.id.layout_deletyzm, R.id.tv_next, R.id.layout_deletnewpas, R.id.layout_deletoldpas, R.id.tv_ok, R.id.tv_xieyi, R.id.tv_denglu})
    public void onClick(View view) {
        Map<String, String> map;
        switch (view.getId()) {
//////////////////////////////////第一块
            //删除
            case R.id.layout_deletephone:
                // Clearing the text also fires the phone watcher, which hides the clear button and
                // dims tvNext. Hiding it here as well gives the same result.
                editPhone.setText("");
                layoutDeletephone.setVisibility(View.GONE);
                KeyboardUtils.hideSoftInput(getActivity());
                break;
            //点击获取验证码
            case R.id.btn_yanzhengma:
                String phoneNum = editPhone.getText().toString();
                // Only numbers that RegexUtils.isMobileExact accepts reach the server. The code
                // request carries the single key phone.
                if (!RegexUtils.isMobileExact(phoneNum)) {
                    Util.TS("手机号码不正确");
                } else {
                    map = new HashMap<>();
                    map.put("phone", phoneNum);
                    getSendMeg(map);

                }
                break;
            //删除验证码
            case R.id.layout_deletyzm:
                editYangzhengma.setText("");
                layoutDeletyzm.setVisibility(View.GONE);
                KeyboardUtils.hideSoftInput(getActivity());

                break;
            //点击下一步
            case R.id.tv_next:
                // Kept in fields, not locals, because the tv_ok case sends these same values.
                phone = editPhone.getText().toString();
                yanzheng = editYangzhengma.getText().toString();
                // Checks run in order and stop at the first failure: number format, then empty
                // code, then the agreement box. An unchecked box is therefore reported only once
                // the number and code pass.
                if (!RegexUtils.isMobileExact(phone)) {
                    Util.TS("手机号码不正确");
                } else if (yanzheng.equals("")) {
                    Util.TS("请输入验证码");
                } else if (!checkbox.isChecked()) {
                    Util.TS("请先同意注册协议");
                } else {
                    getYanZheng(phone, yanzheng);
                }
                break;
//////////////////////////////////第二块
            //删除
            case R.id.layout_deletnewpas:
                editNewPass.setText("");
                layoutDeletnewpas.setVisibility(View.GONE);
                KeyboardUtils.hideSoftInput(getActivity());
                break;
            case R.id.layout_deletoldpas:
                editQueren.setText("");
                layoutDeletoldpas.setVisibility(View.GONE);
                KeyboardUtils.hideSoftInput(getActivity());

                break;
            //点击确定
            case R.id.tv_ok:
                // pasUerName holds the text of the confirmation field.
                String pass = editNewPass.getText().toString();
                String pasUerName = editQueren.getText().toString();

                // The order decides which message appears: each field's emptiness, then length,
                // then equality. For example, 12345 and 123456 give the length message, not the
                // mismatch message.
                if (pass.equals("")) {
                    Util.TS("请输入新密码");
                } else if (pasUerName.equals("")) {
                    Util.TS("请再次输入新密码");
                } else if (pass.length() < 6) {
                    Util.TS("密码长度不得小于6位");
                } else if (!pass.equals(pasUerName)) {
                    Util.TS("两次密码不一致");
                } else {
                    map = new HashMap<>();
                    // phone and yanzheng come from the last tv_next click, and the phone is also
                    // sent as the nickname.
                    map.put("phone", phone);
                    map.put("password", pass);
                    map.put("v_code", yanzheng);
                    map.put("nickname", phone);
                    getRegisterPhone(map);
                }
                break;
            //////////////////////////////////其他
            //点击注册协议
            case R.id.tv_xieyi:
                // Without loaded settings there is no agreement address yet, so this tap only
                // retries the request and the user must tap again.
                if (peiZhiBean == null) {
                    getAppSetting();
                    break;
                }
                Intent intent = new Intent(getActivity(), WebActivity.class);
                // Appends "/type/1" to the agreement address from the settings. The register screen
                // stays open beneath the agreement, so typed input is kept.
                intent.putExtra("url", peiZhiBean.getUSER_AGREEMENT() + "/type/1");
                intent.putExtra("name", "注册协议");
                getActivity().startActivity(intent);
                break;
            //登录
            case R.id.tv_denglu:
                // Finishing the host after starting login keeps back navigation from returning to
                // registration.
                getActivity().startActivity(new Intent(getActivity(), LoginActivity.class));
                getActivity().finish();
                break;

        }

    }

    /**
     * 获取配置
     */
    private void getAppSetting() {
        // Success only stores the settings and failure is only logged, so nothing is shown to the
        // user either way.
        HttpApi httpApi = HttpApi.getInstance();
        Observable<HttpResult<PeiZhiBean>> observable = httpApi.movieService.getAppSetting();
        // activity must already be set, since the subscriber is built from it and its
        // lifecycleSubject is paired with ActivityLifeCycleEvent.DESTROY.
        httpApi.toSubscribe(observable, new ProgressSubscriber<PeiZhiBean>(activity) {
            @Override
            protected void _onNext(PeiZhiBean t) {
                peiZhiBean = t;
            }

            @Override
            protected void _onError(String message) {
                XLog.e("关于我们错误信息：" + message);
            }
        }, "about", ActivityLifeCycleEvent.DESTROY, activity.lifecycleSubject, false, true);
    }

    /**
     * Created with the no-argument Handler constructor, so it runs on the looper of the thread
     * that builds the fragment. Any message finishes the host, and the null check covers a
     * fragment that is already detached when the delayed message arrives.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (getActivity() != null) {
                getActivity().finish();
            }
        }
    };

    /**
     * 手机验证注册
     *
     * @param map
     */
    private void getRegisterPhone(Map<String, String> map) {
        // On success, stores a UserInfo with id fixed at 1 plus the returned account, nickname and
        // token, then finishes the host through handler. Errors are logged and shown to the user.
        HttpApi httpApi = HttpApi.getInstance();
        Observable<HttpResult<UserEnity>> observable = httpApi.movieService.getRegisterPhone(map);
        progressSubscriber = new ProgressSubscriber<UserEnity>(activity) {
            @Override
            protected void _onNext(UserEnity t) {
                UserInfo userInfo = new UserInfo();
                userInfo.id = 1;
                userInfo.account = t.getAccount();
                userInfo.nickname = t.getNickname();
                userInfo.token = t.getToken();
                Util.setUserInfo(userInfo);

                // Finishing is deferred by 500 ms through handler rather than done here.
                // handleMessage does not inspect the what value of 1.
                handler.sendEmptyMessageDelayed(1, 500);

            }

            @Override
            protected void _onError(String message) {
                XLog.e("手机注册错误信息：" + message);
                Util.TS(message);
            }
        };
        httpApi.toSubscribe(observable, progressSubscriber, "regiset", ActivityLifeCycleEvent.DESTROY, activity.lifecycleSubject, true, true);
    }

    /**
     * 发送验证码
     */
    private void getSendMeg(Map<String, String> map) {
        HttpApi httpApi = HttpApi.getInstance();
        // The request goes out on every valid tap; the label check below decides only whether a
        // new countdown starts.
        Observable<HttpResult<String>> observable = httpApi.movieService.getSendMeg(map);
        httpApi.toSubscribe(observable, new ProgressSubscriber<String>(activity) {
            @Override
            protected void _onNext(String data) {
                // A countdown starts only when the button reads 获取验证码 or 重新获取. It is passed 60000
                // ms in total, 1000 ms steps and 重新获取 as its label; any other label just gets the
                // wait message.
                if (btnYanzhengma.getText().equals("获取验证码") || btnYanzhengma.getText().equals("重新获取")) {
                    Util.countDown(btnYanzhengma, 60000, 1000, "重新获取");
                } else {
                    Util.TS("请耐心等待~");
                }
            }

            @Override
            protected void _onError(String message) {
                XLog.e("发送验证码错误信息：" + message);
                Util.TS(message);
            }
        }, "send", ActivityLifeCycleEvent.DESTROY, activity.lifecycleSubject, true, true);
    }

    /**
     * 校验手机验证码
     */
    private void getYanZheng(String phone, String yanzheng) {
        HttpApi httpApi = HttpApi.getInstance();
        // Phone and code are passed as two separate arguments rather than as a map.
        Observable<HttpResult<String>> observable = httpApi.movieService.getYanZheng(phone, yanzheng);
        httpApi.toSubscribe(observable, new ProgressSubscriber<String>(activity) {
            @Override
            protected void _onNext(String data) {
                // Success switches from step one to step two by visibility alone. Both layouts
                // stay in the same fragment, so the step-one fields keep their text.
                layoutOne.setVisibility(View.GONE);
                layoutTwe.setVisibility(View.VISIBLE);
            }

            @Override
            protected void _onError(String message) {
                // On failure the screen stays on step one and shows the server's message.
                XLog.e("验证错误信息：" + message);
                Util.TS(message);
            }
        }, "yanzheng", ActivityLifeCycleEvent.DESTROY, activity.lifecycleSubject, true, true);
    }
}
