/*
 * Runs a two-step account registration screen. Step one takes a user name and an image code; after
 * local checks the name is sent to the server, and success hides layoutOne and shows layoutTwe.
 * Step two takes a password twice and posts account, password and nickname; on success the
 * returned user is stored and the activity finishes half a second later. Text watchers and the
 * agreement checkbox only dim or brighten the two buttons, while onClick repeats every check
 * before any request. App settings are fetched to supply the agreement page address.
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
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.KeyboardUtils;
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
import com.mineza.customized.view.Autjcode;
import com.youth.xframe.utils.log.XLog;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

/**
 * 输入用户名注册
 */

public class RegisterAccountFragment extends LazyLoadFragment {
    @BindView(R.id.yangzhengma)
    ImageView yangzhengma;
    @BindView(R.id.edit_phone)
    EditText editPhone;
    @BindView(R.id.layout_deletename)
    AutoRelativeLayout layoutDeletename;
    @BindView(R.id.edit_yangzhengma)
    EditText editYangzhengma;
    @BindView(R.id.layout_deletezym)
    AutoRelativeLayout layoutDeletezym;
    @BindView(R.id.checkbox)
    CheckBox checkbox;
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
    @BindView(R.id.layout_twe)
    AutoLinearLayout layoutTwe;
    @BindView(R.id.tv_next)
    TextView tvNext;
    @BindView(R.id.layout_yanzheng)
    AutoRelativeLayout layoutYanzheng;
    @BindView(R.id.tv_ok)
    TextView tvOk;
    /**
     * Makes the setup in lazyLoad run once; later calls do nothing.
     */
    private boolean isLazy = true;
    /**
     * Lower-cased text of the code image now shown; it is replaced on each image tap and compared
     * with the lower-cased input.
     */
    private String code_resh;
    private String yanzhengma;
    /**
     * Set only in the tv_next branch and reused by tv_ok as both account and nickname, so step two
     * sends the name last checked there.
     */
    private String account;
    private RegisterActivity activity;
    /**
     * Stays null until getAppSetting succeeds; the agreement link waits on it.
     */
    private PeiZhiBean peiZhiBean;
    private ProgressSubscriber<UserEnity> progressSubscriber;

    @Override
    protected int setContentView() {
        return R.layout.fm_registeraccount;
    }

    @Override
    protected void InitView(View view) {
       ButterKnife.bind(this, view);
    }


    @Override
    protected void lazyLoad() {
        if (isLazy) {
            isLazy = false;
            // activity must be set before the requests below, because each subscriber and
            // lifecycle subject is taken from it.
            activity = (RegisterActivity) getActivity();
            // Draws a fresh code image and keeps its text lower-cased, so case is ignored: an
            // image reading "aB3d" is stored as "ab3d", and input "AB3D" passes.
            yangzhengma.setImageBitmap(Autjcode.getInstance().createBitmap());
            code_resh = Autjcode.getInstance().getCode().toLowerCase();
            // Both buttons start at half opacity. Alpha is only a visual hint and never blocks the
            // click.
            tvNext.setAlpha(0.5f);
            tvOk.setAlpha(0.5f);
            getAppSetting();
            setdata();
        }
    }

    /**
     * Wires the four fields and the checkbox so button opacity follows the input. Step one's
     * button needs the name and the code, step two's needs both passwords, and each also needs the
     * checkbox ticked.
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
                String trim = s.toString();
                String yanzhengma = editYangzhengma.getText().toString();
                // Full opacity only when this field, the code field and the checkbox all pass; for
                // example, name "abc" with an empty code gives 0.5.
                if (!trim.equals("") && !yanzhengma.equals("") && checkbox.isChecked()) {
                    tvNext.setAlpha(1.0f);
                } else {
                    tvNext.setAlpha(0.5f);
                }
                // Empty text hides the clear button and non-empty text shows it.
                if (trim.equals("")) {
                    layoutDeletename.setVisibility(View.GONE);
                    tvNext.setAlpha(0.5f);
                } else {
                    layoutDeletename.setVisibility(View.VISIBLE);
                }
            }
        });
        editYangzhengma.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String yanzhengma = s.toString();
                String trim = editPhone.getText().toString();
                // Same rule as the name watcher, seen from the code field.
                if (!yanzhengma.equals("") && !trim.equals("") && checkbox.isChecked()) {
                    tvNext.setAlpha(1.0f);
                } else {
                    tvNext.setAlpha(0.5f);
                }
                if (yanzhengma.equals("")) {
                    layoutDeletezym.setVisibility(View.GONE);
                    tvNext.setAlpha(0.5f);
                } else {
                    layoutDeletezym.setVisibility(View.VISIBLE);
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

                String newPass = s.toString();
                String irePass = editQueren.getText().toString();
                // Step two's button needs both password fields filled and the box ticked; length
                // and match are checked only on click.
                if (!newPass.equals("") && !irePass.equals("") && checkbox.isChecked()) {
                    tvOk.setAlpha(1.0f);
                } else {
                    tvOk.setAlpha(0.5f);
                }
                if (newPass.equals("")) {
                    layoutDeletnewpas.setVisibility(View.GONE);
                    tvOk.setAlpha(0.5f);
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
                String irePass = s.toString();
                String newPass = editNewPass.getText().toString();
                // Mirrors the new-password watcher from the confirm field's side.
                if (!newPass.equals("") && !irePass.equals("") && checkbox.isChecked()) {
                    tvOk.setAlpha(1.0f);
                } else {
                    tvOk.setAlpha(0.5f);
                }
                if (irePass.equals("")) {
                    layoutDeletoldpas.setVisibility(View.GONE);
                    tvOk.setAlpha(0.5f);
                } else {
                    layoutDeletoldpas.setVisibility(View.VISIBLE);
                }
            }
        });
        checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                String trim = editPhone.getText().toString();
                String yanzhengma = editYangzhengma.getText().toString();
                String newPass = editNewPass.getText().toString();
                String irePass = editQueren.getText().toString();
                // Ticking brightens a step's button only if both of its fields are filled;
                // unticking dims both buttons at once.
                if (isChecked) {
                    if (!trim.equals("") && !yanzhengma.equals("")) {

                        tvNext.setAlpha(1.0f);
                    }
                    if (!newPass.equals("") && !irePass.equals("")) {
                        tvOk.setAlpha(1.0f);
                    }
                } else {
                    tvNext.setAlpha(0.5f);
                    tvOk.setAlpha(0.5f);
                }
            }
        });
    }

    @Override
    public View getScrollableView() {
        return null;
    }

    /**
     * One handler for every bound click. Each case reads the fields afresh rather than relying on
     * the alpha set by the watchers.
     */
    @OnClick({R.id.tv_ok, R.id.tv_next, R.id.tv_denglu, R.id.layout_deletename, R.id.layout_deletnewpas,
            R.id.layout_deletoldpas, R.id.yangzhengma, R.id.layout_deletezym, R.id.tv_xieyi})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_next:
                account = editPhone.getText().toString();
                yanzhengma = editYangzhengma.getText().toString();
                if (!account.equals("") && !yanzhengma.equals("") && checkbox.isChecked()) {
                    tvNext.setAlpha(1.0f);
                } else {
                    tvNext.setAlpha(0.5f);
                }
                // Messages follow field order: account first, then code, then the image's code.
                if (account.equals("")) {
                    Util.TS("请输入用户名");
                } else if (yanzhengma.equals("")) {
                    Util.TS("请输入验证码");
                } else if (!yanzhengma.toLowerCase().equals(code_resh)) {
                    Util.TS("验证码错误");
                } else if (!checkbox.isChecked()) {
                    Util.TS("请先同意注册协议");
                } else {
                    // The name goes to the server only after every local check passes.
                    getYanZheng(account);
                }
                break;
            case R.id.layout_deletnewpas:
                // setText fires the field's watcher as well, which also dims this step's button.
                editNewPass.setText("");
                layoutDeletnewpas.setVisibility(View.GONE);
                KeyboardUtils.hideSoftInput(getActivity());
                break;
            case R.id.layout_deletoldpas:
                editQueren.setText("");
                layoutDeletoldpas.setVisibility(View.GONE);
                KeyboardUtils.hideSoftInput(getActivity());
                break;
            case R.id.layout_deletename:
                editPhone.setText("");
                layoutDeletename.setVisibility(View.GONE);
                KeyboardUtils.hideSoftInput(getActivity());
                break;
            case R.id.yangzhengma:
                // A tap on the image draws a new one and replaces code_resh, so text typed for the
                // old image no longer matches.
                yangzhengma.setImageBitmap(Autjcode.getInstance().createBitmap());
                code_resh = Autjcode.getInstance().getCode().toLowerCase();
                break;
            case R.id.layout_deletezym:
                editYangzhengma.setText("");
                layoutDeletezym.setVisibility(View.GONE);
                KeyboardUtils.hideSoftInput(getActivity());
                break;
            case R.id.tv_ok:
                String newPass = editNewPass.getText().toString();
                String irePass = editQueren.getText().toString();
                if (!newPass.equals("") && !irePass.equals("") && checkbox.isChecked()) {
                    tvOk.setAlpha(1.0f);
                } else {
                    tvOk.setAlpha(0.5f);
                }
                if (newPass.equals("")) {
                    Util.TS("请输入新密码");
                } else if (irePass.equals("")) {
                    Util.TS("请再次输入密码");
                } else if (newPass.length() < 6) {
                    Util.TS("密码长度不得小于6位");
                } else if (!newPass.equals(irePass)) {
                    Util.TS("两次密码不一致");
                } else if (!checkbox.isChecked()) {
                    Util.TS("请先同意注册协议");
                } else {
                    // account is the step-one name saved on tv_next, and it doubles as the
                    // nickname.
                    HashMap<String, String> map = new HashMap<>();
                    map.put("account", account);
                    map.put("password", newPass);
                    map.put("nickname", account);
                    getRegisterAccount(map);
                }
                break;
            case R.id.tv_xieyi:
                // Without settings yet, the tap only starts a fetch and opens nothing; a later tap
                // opens the page once the settings have arrived.
                if (peiZhiBean == null) {
                    getAppSetting();
                    break;
                }
                Intent intent = new Intent(getActivity(), WebActivity.class);
                // The address is the setting's agreement URL with "/type/1" appended; WebActivity
                // gets it under "url" and the title under "name".
                intent.putExtra("url", peiZhiBean.getUSER_AGREEMENT() + "/type/1");
                intent.putExtra("name", "注册协议");
                getActivity().startActivity(intent);
                // The register screen stays open beneath the agreement, so typed input is kept.
                break;
            case R.id.tv_denglu:
                // Opens login and finishes the register activity, so pressing back does not return
                // here.
                getActivity().startActivity(new Intent(getActivity(), LoginActivity.class));
                getActivity().finish();
                break;
        }
    }


    //验证用户
    private void getYanZheng(String account) {
        // Asks the server to check the name. The returned string is unused: any success moves to
        // step two by swapping layouts, while an error is toasted and step one stays shown.
        HttpApi instance = HttpApi.getInstance();
        Observable<HttpResult<String>> sendMeg = instance.movieService.getYanZhengAccount(account);
        instance.toSubscribe(sendMeg, new ProgressSubscriber<String>(activity) {
            @Override
            protected void _onNext(String yanzheng) {
                layoutOne.setVisibility(View.GONE);
                layoutTwe.setVisibility(View.VISIBLE);
            }

            @Override
            protected void _onError(String message) {
                XLog.e("验证错误信息：" + message);
                Util.TS(message);
            }
        }, "yanzheng", ActivityLifeCycleEvent.DESTROY
                , activity.lifecycleSubject, true, true);
    }
    //获取配置参数


    private void getAppSetting() {
        // Fetches app settings into peiZhiBean. A failure is only logged and leaves it null, and a
        // later agreement tap retries.
        HttpApi instance = HttpApi.getInstance();
        Observable<HttpResult<PeiZhiBean>> appSetting = instance.movieService.getAppSetting();
        instance.toSubscribe(appSetting, new ProgressSubscriber<PeiZhiBean>(activity) {
            @Override
            protected void _onNext(PeiZhiBean page) {
                peiZhiBean = page;
            }

            @Override
            protected void _onError(String message) {
                XLog.e("关于我们错误信息：" + message);
            }
        }, "about", ActivityLifeCycleEvent.DESTROY
                , activity.lifecycleSubject, false, true);
    }

    //通过账号注册
    private void getRegisterAccount(Map<String, String> map) {
        // Posts the registration map; the subscriber is kept in progressSubscriber before it is
        // subscribed.
        HttpApi instance = HttpApi.getInstance();
        Observable<HttpResult<UserEnity>> registerPhone = instance.movieService.getRegisterAccount(map);
        progressSubscriber = new ProgressSubscriber<UserEnity>(activity) {
            @Override
            protected void _onNext(UserEnity userInfo) {
                UserInfo userInfo1 = new UserInfo();
                // The stored record always gets id 1 and copies the account, nickname and token
                // from the reply.
                userInfo1.id = 1;
                userInfo1.account = userInfo.getAccount();
                userInfo1.nickname = userInfo.getNickname();
                userInfo1.token = userInfo.getToken();
                Util.setUserInfo(userInfo1);
                // Finishes the activity through handler after 500 ms rather than at once.
                handler.sendEmptyMessageDelayed(1, 500);
            }

            @Override
            protected void _onError(String message) {
                // Failures are logged and shown to the user.
                XLog.e("手机注册错误信息：" + message);
                Util.TS(message);
            }
        };
        instance.toSubscribe(registerPhone, progressSubscriber, "regiset", ActivityLifeCycleEvent.DESTROY
                , activity.lifecycleSubject, true, true);
    }

    /**
     * Handles every message the same way; the null check covers the fragment being detached before
     * the delay ends.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (getActivity() != null) {
                getActivity().finish();
            }
        }
    };

}
