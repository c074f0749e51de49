/*
 * Runs the phone-and-code login page hosted by LoginActivity. The first lazyLoad call stores the
 * activity, creates ThirdLogin with the handler, dims the login button and adds watchers that tie
 * its alpha to both fields. The get-code button checks the number, then getSendMeg requests a code
 * and, on success, starts a countdown on the button. A valid login reaches getLogin, which saves a
 * UserInfo and posts to handler, and handler finishes the host and shows a toast. getHandler and
 * setHandler expose that handler field.
 */
package com.mineza.customized.ui.fragment;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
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
import com.mineza.customized.enity.UserEnity;
import com.mineza.customized.enity.UserInfo;
import com.mineza.customized.http.HttpApi;
import com.mineza.customized.http.ProgressSubscriber;
import com.mineza.customized.tools.ThirdLogin;
import com.mineza.customized.tools.Util;
import com.mineza.customized.ui.activity.BackPassWordActivity;
import com.mineza.customized.ui.activity.LoginActivity;
import com.mineza.customized.ui.activity.RegisterActivity;
import com.youth.xframe.utils.log.XLog;
import com.youth.xframe.widget.XToast;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

public class LoginPhoneFragment extends LazyLoadFragment {
    /**
     * Guards lazyLoad so its setup runs once, on the first call.
     */
    private boolean isLazy = true;
    /**
     * Set in lazyLoad; both requests pass it to ProgressSubscriber and read its lifecycleSubject.
     */
    private LoginActivity activity;
    @BindView(R.id.layout_deletephone)
    AutoRelativeLayout layoutDeletephone;
    @BindView(R.id.edit_phone)
    EditText editPhone;
    @BindView(R.id.edit_yangzhengma)
    EditText editYangzhengma;
    @BindView(R.id.btn_yanzhengma)
    TextView btnYanzhengma;
    @BindView(R.id.layout_deletyzm)
    AutoRelativeLayout layoutDeletyzm;
    @BindView(R.id.tv_login)
    TextView tvLogin;
    @BindView(R.id.tv_forgetpass)
    TextView tvForgetpass;
    @BindView(R.id.tv_zhuce)
    TextView tvZhuce;
    @BindView(R.id.btn_wx)
    ImageView btnWx;
    @BindView(R.id.btn_qq)
    ImageView btnQq;
    /**
     * Built in lazyLoad from activity and handler; null until then.
     */
    private ThirdLogin thirdLogin;

    @Override
    protected int setContentView() {
        return R.layout.fm_loginphone;
    }

    @Override
    protected void InitView(View view) {
        ButterKnife.bind(this, view);
    }

    /**
     * 懒加载的方法
     */
    @Override
    protected void lazyLoad() {
        if (isLazy) {
            isLazy = false;
            activity = (LoginActivity) getActivity();
            //初始化第三方登录相关类
            thirdLogin = new ThirdLogin(activity, handler);
            //初始化按钮
            tvLogin.setAlpha(0.5f);
            //初始化数据
            setData();
        }
    }

    /**
     * Both watchers apply one rule: the login button is at full alpha only when the phone and code
     * fields are both non-empty. For example, "13800000000" with an empty code stays at 0.5.
     */
    private void setData() {
        //监听输入框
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
                String yanzhengma = editYangzhengma.getText().toString();
                if (phone.equals("") || yanzhengma.equals("")) {
                    tvLogin.setAlpha(0.5f);
                } else {
                    tvLogin.setAlpha(1f);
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
                String pass = s.toString();
                String name = editPhone.getText().toString();
                if (pass.equals("") || name.equals("")) {
                    tvLogin.setAlpha(0.5f);
                } else {
                    tvLogin.setAlpha(1f);
                }
            }
        });

    }

    @Override
    public View getScrollableView() {
        return null;
    }

    @OnClick({R.id.layout_deletephone, R.id.btn_yanzhengma, R.id.layout_deletyzm, R.id.tv_login, R.id.tv_forgetpass, R.id.tv_zhuce, R.id.btn_wx, R.id.btn_qq})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.layout_deletephone://输入手机号码的删除钮
                editPhone.setText("");
                // Emptying the phone field fires its watcher, which dims the login button.
                layoutDeletephone.setVisibility(View.GONE);
                KeyboardUtils.hideSoftInput(getActivity());
                break;
            case R.id.btn_yanzhengma://获取验证码

                String phone = editPhone.getText().toString();
                // isMobileExact rejects any text that does not match its mobile pattern, including
                // empty input, so no request is sent for it.
                if (!RegexUtils.isMobileExact(phone)) {
                    Util.TS("手机号码不正确");
                    return;
                }
                Map<String, String> map = new HashMap<>();
                map.put("phone", phone);
                // The request map holds the phone and a fixed type value of "2".
                map.put("type", "2");
                getSendMeg(map);
                break;
            case R.id.layout_deletyzm:
                editYangzhengma.setText("");
                // Emptying the code field fires its watcher, which dims the login button.
                layoutDeletyzm.setVisibility(View.GONE);
                KeyboardUtils.hideSoftInput(getActivity());
                break;
            case R.id.tv_login://登录
                String loginphone = editPhone.getText().toString();
                String yanzhengma = editYangzhengma.getText().toString();
                // Checks run in order: phone format first, then a non-empty code. The code's
                // length is not checked.
                if (!RegexUtils.isMobileExact(loginphone)) {
                    Util.TS("手机号码不正确");
                    return;
                }
                if (yanzhengma.equals("")) {
                    Util.TS("请输入验证码");
                    return;
                }
                getLogin(loginphone, yanzhengma);
                break;
            case R.id.tv_forgetpass://忘记密码
                getActivity().startActivity(new Intent(getActivity(), BackPassWordActivity.class));
                break;
            case R.id.tv_zhuce://注册
                getActivity().startActivity(new Intent(getActivity(), RegisterActivity.class));
                break;
            case R.id.btn_wx://微信
                // Both third-party paths go through thirdLogin, which needs lazyLoad to have run.
                thirdLogin.weixinLogoin();
                break;
            case R.id.btn_qq://qq登录
                thirdLogin.qqLogin();
                break;
        }
    }

    private void getSendMeg(Map<String, String> map) {
        HttpApi httpApi = HttpApi.getInstance();
        Observable<HttpResult<String>> requestObservable = httpApi.movieService.getSendMeg(map);
        // Sends with tag "send", the DESTROY event, the activity's lifecycleSubject and the flags
        // true and true.
        httpApi.toSubscribe(requestObservable, new ProgressSubscriber<String>(activity) {
            @Override
            protected void _onNext(String s) {
                // The countdown starts only when the button text equals the initial label or the
                // retry label; any other text gets the wait toast instead. With 60000 and 1000 it
                // runs 60 one-second steps and ends with the retry label.
                if (!btnYanzhengma.getText().equals("获取验证码") && !btnYanzhengma.getText().equals("重新获取")) {
                    Util.TS("请耐心等待~");
                } else {
                    Util.countDown(btnYanzhengma, 60000, 1000, "重新获取");
                }
            }

            @Override
            protected void _onError(String message) {
                // The failure is logged and shown as a toast, and the button text is left as it
                // was.
                XLog.e("发送验证码错误信息：" + message);
                Util.TS(message);
            }
        }, "send", ActivityLifeCycleEvent.DESTROY, activity.lifecycleSubject, true, true);
    }

    private void getLogin(String phone, String pass) {
        HttpApi httpApi = HttpApi.getInstance();
        Observable<HttpResult<UserEnity>> requestObservable = httpApi.movieService.getPhoneLogin(phone, pass);
        // Sends with tag "loginphone" and the same lifecycle arguments as getSendMeg.
        httpApi.toSubscribe(requestObservable, new ProgressSubscriber<UserEnity>(activity) {
            @Override
            protected void _onNext(UserEnity accountEnity) {
                // Stores a fixed id of 1, plus account, nickname and token from the response,
                // through Util.setUserInfo.
                UserInfo info = new UserInfo();
                info.id = 1;
                info.account = accountEnity.getAccount();
                info.nickname = accountEnity.getNickname();
                info.token = accountEnity.getToken();
                Util.setUserInfo(info);
                // Finishes the host about 500 ms later through handler.
                handler.sendEmptyMessageDelayed(1, 500);

            }

            @Override
            protected void _onError(String message) {
                XLog.e("验证错误信息：" + message);
                Util.TS(message);
            }
        }, "loginphone", ActivityLifeCycleEvent.DESTROY, activity.lifecycleSubject, true, true);
    }

    /**
     * Ignores msg.what. It finishes the host only while the fragment is attached, but shows the
     * success toast in every case.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (getActivity() != null) {
                getActivity().finish();
            }
            XToast.info("登录成功");
        }
    };

    public Handler getHandler() {
        return handler;
    }

    public void setHandler(Handler handler) {
        // getLogin reads this field when the request succeeds, so a later success posts to the
        // replacement.
        this.handler = handler;
    }
}
