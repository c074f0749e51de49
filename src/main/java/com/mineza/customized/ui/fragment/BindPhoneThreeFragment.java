/*
 * Shows the phone number from the host BindMobileActivity after passing it through Util.YinCang,
 * and offers a contact button. lazyLoad reads the phone and starts getAppSetting, which stores the
 * server's PeiZhiBean. A tv_kefu click does nothing until that reply has arrived. After that, if
 * the checked package is installed, the click opens a chat URI built from the bean's APP_CERO
 * value. Otherwise it passes a not-installed message to Util.TS.
 */
package com.mineza.customized.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mineza.customized.R;
import com.mineza.customized.base.ActivityLifeCycleEvent;
import com.mineza.customized.base.LazyLoadFragment;
import com.mineza.customized.enity.HttpResult;
import com.mineza.customized.enity.PeiZhiBean;
import com.mineza.customized.http.HttpApi;
import com.mineza.customized.http.ProgressSubscriber;
import com.mineza.customized.tools.Util;
import com.mineza.customized.ui.activity.BindMobileActivity;
import com.youth.xframe.utils.log.XLog;

import rx.Observable;

public class BindPhoneThreeFragment extends LazyLoadFragment {


    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_kefu)
    TextView tvKefu;
    private boolean isLazy = true;
    /**
     * Stays null until getAppSetting succeeds. If the request fails, it stays null and the contact
     * button keeps doing nothing.
     */
    private PeiZhiBean peiZhiBean;
    private BindMobileActivity activity;

    @Override
    protected int setContentView() {
        return R.layout.fm_bindphonethree;
    }

    @Override
    protected void InitView(View rootView) {
        ButterKnife.bind(this, rootView);
    }

    @Override
    protected void lazyLoad() {
        if (isLazy) {
            isLazy = false;
            // Kept for the subscriber and lifecycleSubject in getAppSetting and for the package
            // check in onClick.
            activity = (BindMobileActivity) getActivity();
            String phone = activity.getPhone();
            String phone_con = Util.YinCang(phone);
            tvPhone.setText(phone_con);
            getAppSetting();

        }
    }


    @Override
    public View getScrollableView() {
        return null;
    }


    @OnClick(R.id.tv_kefu)
    public void onClick() {
        // This guard makes clicks before the configuration reply is stored do nothing.
        if (peiZhiBean != null) {
            boolean exist = checkApkExist(activity, "com.tencent.mobileqq");
            if (exist) {
                // The URI puts peiZhiBean.getAPP_CERO() in as the uin value, so the chat target
                // comes from the server setting loaded earlier.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("mqqwpa://im/chat?chat_type=wpa&uin=" + peiZhiBean.getAPP_CERO() + "&version=1")));
            } else {
                Util.TS("本机未安装QQ应用");
            }
        }
    }

    /**
     * 获得服务器配置
     */
    private void getAppSetting() {
        HttpApi httpApi = HttpApi.getInstance();
        Observable<HttpResult<PeiZhiBean>> appSetting = httpApi.movieService.getAppSetting();
        httpApi.toSubscribe(appSetting, new ProgressSubscriber<PeiZhiBean>(activity) {
            @Override
            protected void _onNext(PeiZhiBean result) {
                peiZhiBean = result;
            }

            @Override
            protected void _onError(String message) {
                // Only logged. peiZhiBean keeps its previous value and no message is shown.
                XLog.e("关于我们错误信息：" + message);

            }
        }, "about", ActivityLifeCycleEvent.DESTROY, activity.lifecycleSubject, false, true);
    }


    /**
     * Returns false for a null or empty name without querying. Otherwise it returns true only if
     * getApplicationInfo finds the package, and NameNotFoundException maps to false.
     * GET_UNINSTALLED_PACKAGES also lets it match packages that were uninstalled but kept their
     * data.
     */
    public boolean checkApkExist(Context context, String packageName) {
        if (packageName == null || "".equals(packageName))
            return false;
        try {
            context.getPackageManager()
                    .getApplicationInfo(packageName,
                            PackageManager.GET_UNINSTALLED_PACKAGES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
