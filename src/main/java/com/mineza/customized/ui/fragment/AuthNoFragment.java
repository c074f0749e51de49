/*
 * Collects a real name and an ID card number, checks them locally and sends them to the server for
 * verification. lazyLoad stores the hosting AuthenticationActivity once. The submit click
 * validates the input and calls getRenZheng. On success, that call writes the returned name and ID
 * into the activity and switches its pager to page 1. Errors are logged and the server message is
 * passed to Util.TS.
 */
package com.mineza.customized.ui.fragment;

import android.view.View;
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
import com.mineza.customized.enity.RenZheng;
import com.mineza.customized.http.HttpApi;
import com.mineza.customized.http.ProgressSubscriber;
import com.mineza.customized.tools.GetPoint;
import com.mineza.customized.tools.Util;
import com.mineza.customized.ui.activity.AuthenticationActivity;
import com.youth.xframe.utils.log.XLog;
import com.zhy.autolayout.AutoLinearLayout;

import rx.Observable;

public class AuthNoFragment extends LazyLoadFragment {


    @BindView(R.id.edit_name)
    EditText editName;
    @BindView(R.id.edit_shenfenzheng)
    EditText editShenfenzheng;
    @BindView(R.id.tv_error)
    TextView tvError;
    @BindView(R.id.error_layout)
    AutoLinearLayout errorLayout;
    @BindView(R.id.tv_tijiao)
    TextView tvTijiao;
    /**
     * Starts true so the body of lazyLoad runs only on its first call for this instance.
     */
    private boolean isLazy = true;
    private AuthenticationActivity activity;

    @Override
    protected int setContentView() {
        return R.layout.fm_authno;
    }

    @Override
    protected void InitView(View rootView) {
        ButterKnife.bind(this, rootView);
    }

    @Override
    protected void lazyLoad() {
        if (isLazy) {
            isLazy = false;
            // Must be set before getRenZheng runs, because that method hands it to
            // ProgressSubscriber and reads its lifecycleSubject.
            activity = (AuthenticationActivity) getActivity();
        }
    }


    @Override
    public View getScrollableView() {
        return null;
    }

    @OnClick(R.id.tv_tijiao)
    public void onClick() {
        String name = editName.getText().toString();
        String shenfen = editShenfenzheng.getText().toString();
        // The name is checked first with RegexUtils.isZh, so a bad name gets the name message even
        // when the ID is also wrong. The ID may be in either the 15-digit or the 18-digit form.
        if (!RegexUtils.isZh(name)) {
            Util.TS("请输入正确的汉字");
        } else if (RegexUtils.isIDCard15(shenfen) || RegexUtils.isIDCard18(shenfen)) {
            // The logged-in user's token from Util.getLoginUser is sent with the ID and the name.
            getRenZheng(shenfen, name, Util.getLoginUser().token);
        } else {
            Util.TS("请输入正确身份证");
        }
    }

    /**
     * @param idcard 身份证号码
     * @param name   真实姓名
     */
    private void getRenZheng(String idcard, String name, String token) {
        HttpApi httpApi = HttpApi.getInstance();
        Observable<HttpResult<RenZheng>> renzheng = httpApi.movieService.getRenZheng(idcard, name, token);
        httpApi.toSubscribe(renzheng, new ProgressSubscriber<RenZheng>(activity) {
            @Override
            protected void _onNext(RenZheng result) {
                GetPoint getpoint = new GetPoint(activity, "idcard");
                getpoint.goGetPoint();
                // The name and ID are set before setPager(1). Any page shown afterwards that reads
                // getName and getIdcard, as AuthSuccess2Fragment does, therefore finds them
                // filled.
                AuthenticationActivity activity = (AuthenticationActivity) getActivity();
                activity.setName(result.getReal_name());
                activity.setIdcard(result.getIdcard());
                activity.setPager(1);
            }

            @Override
            protected void _onError(String message) {
                // Failures change nothing on the activity, so the user stays on this page and can
                // submit again.
                XLog.e("实名认证错误信息：" + message);
                Util.TS(message);
            }
        }, "userinfo", ActivityLifeCycleEvent.DESTROY, activity.lifecycleSubject, true, true);
    }

}
