/*
 * Runs a phone-binding step inside BindMobileActivity: the user enters a mobile number, requests a
 * verification code, accepts the service statement and submits. Clicks go through onClick, which
 * checks the input locally and then starts one of three requests through HttpApi. Each subscriber
 * is tied to the host activity's lifecycleSubject with the DESTROY event. The first lazyLoad
 * caches the host and fetches the app settings, because the statement link needs their
 * server-statement address. A successful bind passes the number to the host and switches it to
 * page 2.
 */
package com.mineza.customized.ui.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.RegexUtils;
import com.mineza.customized.R;
import com.mineza.customized.base.ActivityLifeCycleEvent;
import com.mineza.customized.base.LazyLoadFragment;
import com.mineza.customized.enity.HttpResult;
import com.mineza.customized.enity.PeiZhiBean;
import com.mineza.customized.http.HttpApi;
import com.mineza.customized.http.ProgressSubscriber;
import com.mineza.customized.tools.Util;
import com.mineza.customized.ui.activity.BindMobileActivity;
import com.mineza.customized.ui.activity.WebActivity;
import com.youth.xframe.utils.log.XLog;
import com.youth.xframe.widget.XToast;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

public class BindPhoneTweFragment extends LazyLoadFragment {
    @BindView(R.id.edit_phone)
    EditText editPhone;
    @BindView(R.id.edit_yanzhengma)
    EditText editYanzhengma;
    @BindView(R.id.tv_huoqu)
    TextView tvHuoqu;
    @BindView(R.id.tv_tijiao)
    TextView tvTijiao;
    @BindView(R.id.checkbox)
    CheckBox checkbox;
    @BindView(R.id.tv_fuwushengming)
    TextView tvFuwushengming;
    /**
     * These hold the last values read from the inputs in onClick; Yanzhengma is only filled on
     * submit.
     */
    private String phone;
    private String Yanzhengma;
    /**
     * The host is cached by the first lazyLoad, and every request below passes it and its
     * lifecycleSubject, so requests expect lazyLoad to have run.
     */
    private BindMobileActivity activity;

    //获取配置信息
    private PeiZhiBean peiZhiBean;

    @Override
    protected int setContentView() {
        return R.layout.fm_bindphonetwe;
    }

    @Override
    protected void InitView(View view) {
        ButterKnife.bind(this, view);
    }

    /**
     * This is a one-shot guard: the host lookup and settings fetch in lazyLoad happen only on the
     * first call.
     */
    private boolean isLazy = true;

    @Override
    protected void lazyLoad() {
        if (isLazy) {
            isLazy = false;
            activity = (BindMobileActivity) getActivity();
            getAppSetting();
        }
    }

    @Override
    public View getScrollableView() {
        return null;
    }


    /**
     * One handler serves the three clickable views and switches on the view id.
     */
    @OnClick({R.id.tv_huoqu, R.id.tv_tijiao, R.id.tv_fuwushengming})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_tijiao:
                phone = editPhone.getText().toString();
                Yanzhengma = editYanzhengma.getText().toString();
                // Checks run in this order and stop at the first failure: number format, then a
                // non-empty code, then the checkbox.
                if (!RegexUtils.isMobileExact(phone)) {
                    XToast.error("号码格式不正确");
                    return;
                }
                // Only an exactly empty field is rejected here; any other text, such as spaces,
                // passes on to the request.
                if (Yanzhengma.equals("")) {
                    Util.TS("请输入验证码");
                    return;
                }
                if (!checkbox.isChecked()) {
                    Util.TS("请先同意服务声明");
                    return;
                }
                // The token comes from the logged-in user returned by Util.getLoginUser at the
                // moment of submitting.
                getBandingPhone(phone, Yanzhengma, Util.getLoginUser().token);
                break;
            case R.id.tv_huoqu:

                // Requesting a code checks only the number; the code field and checkbox are not
                // looked at here.
                phone = editPhone.getText().toString();
                if (!RegexUtils.isMobileExact(phone)) {
                    XToast.error("号码格式不正确");
                    return;
                }

                HashMap<String, String> map = new HashMap<>();
                map.put("phone", phone);
                getSendMeg(map);
                break;
            case R.id.tv_fuwushengming:
                // Until the settings arrive there is no statement address, so this click only
                // restarts the fetch, and the user must tap again after it completes.
                if (peiZhiBean == null) {
                    getAppSetting();
                    break;
                }
                Intent intent = new Intent(getActivity(), WebActivity.class);
                // The page address is the configured statement address with "/type/1" appended,
                // and the title extra is the fixed label.
                intent.putExtra("url", peiZhiBean.getSERVER_STATEMENT() + "/type/1");
                intent.putExtra("name", "服务声明");
                getActivity().startActivity(intent);
                // The host stays open under the statement page, so going back returns to this
                // binding flow.
                break;
        }
    }


    /**
     * 获取关于我们,系统配置
     */
    private void getAppSetting() {
        // On success the settings are stored in peiZhiBean; on failure they are only logged, so
        // peiZhiBean stays null and the statement link keeps refetching.
        HttpApi instance = HttpApi.getInstance();
        Observable<HttpResult<PeiZhiBean>> appSetting = instance.movieService.getAppSetting();
        instance.toSubscribe(appSetting, new ProgressSubscriber<PeiZhiBean>(activity) {
            @Override
            protected void _onNext(PeiZhiBean xieyiBean) {
                peiZhiBean = xieyiBean;
            }

            @Override
            protected void _onError(String message) {
                XLog.e("关于我们错误信息：" + message);
            }
        }, "about", ActivityLifeCycleEvent.DESTROY, activity.lifecycleSubject, false, true);
    }


    /**
     * 发送验证码
     */
    private void getSendMeg(Map<String, String> s) {
        HttpApi instance = HttpApi.getInstance();
        Observable<HttpResult<String>> sendMeg = instance.movieService.getSendMeg(s);
        instance.toSubscribe(sendMeg, new ProgressSubscriber<String>(activity) {
            @Override
            protected void _onNext(String s) {
                // The countdown of 60 000 ms in 1 000 ms steps starts only when the button shows
                // one of the two idle texts; with any other label the user is asked to wait
                // instead.
                if (tvHuoqu.getText().equals("获取验证码") || tvHuoqu.getText().equals("重新获取")) {
                    Util.countDown(tvHuoqu, 1000 * 60, 1000, "重新获取");
                } else {
                    Util.TS("请耐心等待~");
                }

            }

            @Override
            protected void _onError(String message) {
                // Failures are logged and the server message is shown to the user.
                XLog.e("发送验证码错误信息：" + message);
                Util.TS(message);
            }
        }, "send", ActivityLifeCycleEvent.DESTROY, activity.lifecycleSubject, true, true);
    }


    /**
     * 绑定手机
     */
    private void getBandingPhone(String phone, String v_code, String token) {
        HttpApi instance = HttpApi.getInstance();
        Observable<HttpResult<String>> sendMeg = instance.movieService.getBandingPhone(phone, v_code, token);
        instance.toSubscribe(sendMeg, new ProgressSubscriber<String>(activity) {
            @Override
            protected void _onNext(String s) {
                // Here phone is this method's parameter, not the field, and the local activity
                // shadows the cached field; the host stores the number before switching to page 2.
                BindMobileActivity activity = (BindMobileActivity) BindPhoneTweFragment.this.getActivity();
                activity.setPhone(phone);
                activity.setPager(2);
            }

            @Override
            protected void _onError(String message) {
                XLog.e("绑定手机错误信息：" + message);
                Util.TS(message);
            }
        }, "band", ActivityLifeCycleEvent.DESTROY, activity.lifecycleSubject, true, true);
    }


}
