/*
 * Runs the account-and-password login page hosted by LoginActivity. After InitView binds the
 * views, the first lazyLoad call stores the activity, creates ThirdLogin with the shared handler,
 * dims the login button and attaches text watchers. The watchers keep the button's alpha and the
 * clear and show-password controls in step with both fields. Every click goes through onClick, and
 * a valid login reaches getLogin, which saves a UserInfo and posts to handler so the host activity
 * finishes. The activity and thirdLogin fields stay null until lazyLoad runs, so the login and
 * third-party clicks depend on it having run first.
 */
package com.mineza.customized.ui.fragment;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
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
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import rx.Observable;

public class LoginAccountFragment extends LazyLoadFragment {
    /**
     * Guards lazyLoad so its setup runs once: the first call clears it, and later calls do
     * nothing, so listeners are never added twice.
     */
    private boolean isLazy = true;
    /**
     * Set in lazyLoad; getLogin hands it to ProgressSubscriber and reads its lifecycleSubject, so
     * it must be non-null before a login request.
     */
    private LoginActivity activity;
    @BindView(R.id.layout_deletnewpas)
    AutoRelativeLayout layoutDeletnewpas;
    @BindView(R.id.edit_account)
    EditText editAccount;
    @BindView(R.id.layout_deletoldpas)
    AutoRelativeLayout layoutDeletoldpas;
    @BindView(R.id.edit_pass)
    EditText editPass;
    @BindView(R.id.tv_login)
    TextView tvLogin;
    @BindView(R.id.layout_twe)
    AutoLinearLayout layoutTwe;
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
    @BindView(R.id.look_checkbox)
    CheckBox lookCheckbox;
    @BindView(R.id.looklayout)
    AutoRelativeLayout looklayout;

    @Override
    protected int setContentView() {
        // Gives the base class the fm_loginaccount layout id.
        return R.layout.fm_loginaccount;
    }

    @Override
    protected void InitView(View view) {
        // Assigns every @BindView field and wires the @OnClick ids to onClick; the fields are null
        // before this call.
        ButterKnife.bind(this, view);
    }

    /**
     * 懒加载的方法
     */
    @Override
    protected void lazyLoad() {
        if (isLazy) {
            isLazy = false;
            // Throws ClassCastException if the host is not a LoginActivity.
            activity = (LoginActivity) getActivity();
            thirdLogin = new ThirdLogin(activity, handler);
            //初始化按钮
            tvLogin.setAlpha(0.5f);
            //初始化数据
            setData();

            // The checkbox decides whether the password is masked; the looklayout click in onClick
            // toggles it too, and both paths end in this listener.
            lookCheckbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // Unchecked shows dots through PasswordTransformationMethod, and checked shows
                    // plain text through HideReturnsTransformationMethod.
                    if (!isChecked) {
                        editPass.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    } else {
                        editPass.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    }
                }
            });
        }
    }

    /**
     * Each watcher reads the other field, so the button reflects both. For example, account "abc"
     * with an empty password stays at 0.5; typing "1" into the password makes both non-empty and
     * raises it to 1.
     */
    private void setData() {
        //监听输入框
        editAccount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String name = s.toString();
                String pass = editPass.getText().toString();
                if (name.equals("") || pass.equals("")) {
                    tvLogin.setAlpha(0.5f);
                } else {
                    tvLogin.setAlpha(1f);
                }
                // The account clear control depends only on whether the account field is empty.
                if (name.equals("")) {
                    layoutDeletnewpas.setVisibility(View.GONE);
                } else {
                    layoutDeletnewpas.setVisibility(View.VISIBLE);
                }
            }
        });

        editPass.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String pass = s.toString();
                String name = editAccount.getText().toString();
                if (pass.equals("") || name.equals("")) {
                    tvLogin.setAlpha(0.5f);
                } else {
                    tvLogin.setAlpha(1f);
                }
                // The password clear control and the show-password control appear and disappear
                // together, whenever the password field is empty or not.
                if (pass.equals("")) {
                    layoutDeletoldpas.setVisibility(View.GONE);
                    looklayout.setVisibility(View.GONE);
                } else {
                    looklayout.setVisibility(View.VISIBLE);
                    layoutDeletoldpas.setVisibility(View.VISIBLE);
                }

            }
        });

    }

    @Override
    public View getScrollableView() {
        // Returns null, so this fragment reports no scrollable view.
        return null;
    }

    @OnClick({R.id.layout_deletnewpas, R.id.tv_login, R.id.layout_deletoldpas, R.id.tv_forgetpass, R.id.tv_zhuce, R.id.btn_wx, R.id.btn_qq, R.id.looklayout})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.layout_deletnewpas://输入账号删除
                // Setting empty text fires the account watcher, which also dims the login button
                // and hides this control. The explicit GONE has the same effect.
                editAccount.setText("");
                layoutDeletnewpas.setVisibility(View.GONE);
                KeyboardUtils.hideSoftInput(getActivity());
                break;
            case R.id.layout_deletoldpas://密码删除
                // The password watcher also hides looklayout when the field empties, so only this
                // control is hidden explicitly.
                editPass.setText("");
                layoutDeletoldpas.setVisibility(View.GONE);
                KeyboardUtils.hideSoftInput(getActivity());
                break;
            case R.id.looklayout:
                // Flipping the checkbox fires its change listener, which swaps the password
                // transformation.
                if (lookCheckbox.isChecked()) {
                    lookCheckbox.setChecked(false);
                } else {
                    lookCheckbox.setChecked(true);
                }
                break;
            case R.id.tv_login://登录
                // The alpha is only visual, so taps on a dimmed button still arrive here. Checks
                // run in order: empty account, empty password, then length under 6. For example,
                // "12345" gets the minimum-length toast and no request is sent.
                KeyboardUtils.hideSoftInput(getActivity());
                String name = editAccount.getText().toString();
                String pass = editPass.getText().toString();
                if (name.equals("")) {
                    Util.TS("请输入账号");
                    return;
                }
                if (pass.equals("")) {
                    Util.TS("请输入密码");
                    return;
                }
                if (pass.length() < 6) {
                    Util.TS("密码不得小于6位");
                    return;
                }
                getLogin(name, pass);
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

    private void getLogin(String name, String pass) {
        HttpApi httpApi = HttpApi.getInstance();
        // The request yields an HttpResult wrapping UserEnity, and the subscriber's _onNext
        // receives the UserEnity.
        Observable<HttpResult<UserEnity>> requestObservable = httpApi.movieService.getAccountLogin(name, pass);
        // Sends with tag "loginaccount", the DESTROY event, the activity's lifecycleSubject and
        // the flags false and true.
        httpApi.toSubscribe(requestObservable, new ProgressSubscriber<UserEnity>(activity) {
            @Override
            protected void _onNext(UserEnity accountEnity) {
                // Stores a fixed id of 1, plus account, nickname and token copied from the
                // response, through Util.setUserInfo.
                UserInfo info = new UserInfo();
                info.id = 1;
                info.account = accountEnity.getAccount();
                info.nickname = accountEnity.getNickname();
                info.token = accountEnity.getToken();
                Util.setUserInfo(info);
                // Finishes the host about 500 ms later through handler rather than at once.
                handler.sendEmptyMessageDelayed(1, 500);
            }

            @Override
            protected void _onError(String message) {
                // The failure is logged and shown as a toast, and the page stays open for another
                // attempt.
                XLog.e("验证错误信息：" + message);
                Util.TS(message);
            }
        }, "loginaccount", ActivityLifeCycleEvent.DESTROY, activity.lifecycleSubject, false, true);
    }


    /**
     * Created with the no-argument Handler constructor, so it runs on the Looper of the thread
     * that builds the fragment. It ignores msg.what, and the getActivity null check covers a
     * fragment detached during the delay.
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
