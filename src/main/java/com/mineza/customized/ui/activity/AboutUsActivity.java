/*
 * Shows the about screen: initview binds the layout and fetches the app settings, whose response
 * is kept in peiZhiBean and written into the text views and icon by setData. The click handler
 * reads that stored bean to open a QQ chat, join a QQ group, dial a phone number or open
 * XieYiActivity with a URL and title. Each action except back does nothing until the response has
 * arrived. checkApkExist and joinQQGroup are the helpers behind the QQ actions.
 */
package com.mineza.customized.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.PhoneUtils;
import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.Glide;
import com.mineza.customized.R;
import com.mineza.customized.base.ActivityLifeCycleEvent;
import com.mineza.customized.base.BaseActivity;
import com.mineza.customized.enity.HttpResult;
import com.mineza.customized.enity.PeiZhiBean;
import com.mineza.customized.http.HttpApi;
import com.mineza.customized.http.ProgressSubscriber;
import com.mineza.customized.tools.GlideRoundTransform;
import com.mineza.customized.tools.Util;
import com.youth.xframe.utils.log.XLog;
import com.zhy.autolayout.AutoRelativeLayout;

import org.xutils.x;

import rx.Observable;

public class AboutUsActivity extends BaseActivity {

    @BindView(R.id.btn_back)
    AutoRelativeLayout btnBack;
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.app_icon)
    ImageView appIcon;
    @BindView(R.id.tv_version)
    TextView tvVersion;
    @BindView(R.id.tv_kefuqq)
    TextView tvKefuqq;
    @BindView(R.id.layout_kefu)
    AutoRelativeLayout layoutKefu;
    @BindView(R.id.tv_qun)
    TextView tvQun;
    @BindView(R.id.img_jiantou)
    ImageView imgJiantou;
    @BindView(R.id.layout_qun)
    AutoRelativeLayout layoutQun;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.layout_phone)
    AutoRelativeLayout layoutPhone;
    @BindView(R.id.tv_hezuo)
    TextView tvHezuo;
    @BindView(R.id.layout_hezuo)
    AutoRelativeLayout layoutHezuo;
    @BindView(R.id.tv_wangzhi)
    TextView tvWangzhi;
    @BindView(R.id.layout_guanwang)
    AutoRelativeLayout layoutGuanwang;
    @BindView(R.id.layout_xieyi)
    AutoRelativeLayout layoutXieyi;
    @BindView(R.id.tv_gongsi)
    TextView tvGongsi;
    @BindView(R.id.tv_xiazi)
    TextView tvXiazi;
    @BindView(R.id.app_name)
    TextView appName;

    /**
     * Null until the settings response arrives in _onNext; every click case except back checks it,
     * so taps before loading or after a failed request do nothing.
     */
    private PeiZhiBean peiZhiBean;

    @Override
    public void initview() {
        // The layout must be set before ButterKnife.bind, which looks the annotated views up in
        // it.
        setContentView(R.layout.act_aboutus);
        ButterKnife.bind(this);
        getAppSetting();

    }

    /**
     * One handler serves seven views; the binding class attaches a debounced listener to each of
     * them that forwards here.
     */
    @OnClick({R.id.btn_back, R.id.layout_kefu, R.id.layout_qun, R.id.layout_phone, R.id.layout_hezuo, R.id.layout_guanwang, R.id.layout_xieyi})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.layout_kefu:  //qq客服
                if (peiZhiBean != null) {
                    // The chat URI is opened only when the QQ package is installed; otherwise a
                    // message goes to Util.TS and nothing is started.
                    if (checkApkExist(this, "com.tencent.mobileqq")) {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("mqqwpa://im/chat?chat_type=wpa&uin=" + peiZhiBean.getAPP_QQ() + "&version=1")));// URL为qq号码
                    } else {
                        Util.TS("本机未安装QQ应用");
                    }
                }
                break;
            case R.id.layout_qun://跳转qq群
                if (peiZhiBean != null) {
                    // Joining uses APP_KEY, not the APP_QQ_GROUP value shown on screen; a null or
                    // empty key produces only a message.
                    if (peiZhiBean.getAPP_KEY() != null && !peiZhiBean.getAPP_KEY().equals("")) {
                        joinQQGroup(peiZhiBean.getAPP_KEY());
                    } else {
                        Util.TS("群key为空");
                    }
                }
                break;
            case R.id.layout_phone://客服电话
                if (peiZhiBean != null) {
                    // A null or empty number produces only a message; otherwise PhoneUtils.dial is
                    // given the number.
                    if (peiZhiBean.getAPP_TEL() == null || peiZhiBean.getAPP_TEL().equals("")) {
                        Util.TS("号码为空");
                    } else {
                        PhoneUtils.dial(peiZhiBean.getAPP_TEL());
                    }
                }
                break;
            case R.id.layout_hezuo://商务合作
                if (peiZhiBean != null) {
                    // Same flow as the customer service case, but the chat targets APP_CERO
                    // instead of APP_QQ.
                    if (checkApkExist(this, "com.tencent.mobileqq")) {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("mqqwpa://im/chat?chat_type=wpa&uin=" + peiZhiBean.getAPP_CERO() + "&version=1")));// URL为qq号码
                    } else {
                        Util.TS("本机未安装QQ应用");
                    }
                }
                break;
            case R.id.layout_guanwang://官方网站
                if (peiZhiBean != null) {
                    // XieYiActivity receives the page address in the "url" extra and its title in
                    // the "name" extra.
                    Intent intent1 = new Intent(this, XieYiActivity.class);
                    intent1.putExtra("url", peiZhiBean.getAPP_NETWORK());
                    intent1.putExtra("name", "公司官网");
                    startActivity(intent1);
                }
                break;
            case R.id.layout_xieyi://用户协议
                if (peiZhiBean != null) {
                    Intent intent = new Intent(this, XieYiActivity.class);
                    // The agreement address is the USER_AGREEMENT value with "/type/1" appended.
                    intent.putExtra("url", peiZhiBean.getUSER_AGREEMENT() + "/type/1");
                    intent.putExtra("name", "用户协议");
                    startActivity(intent);
                }
                break;
        }
    }

    private void getAppSetting() {
        final HttpApi api = HttpApi.getInstance();
        Observable<HttpResult<PeiZhiBean>> Observable = api.movieService.getAppSetting();
        api.toSubscribe(Observable, new ProgressSubscriber<PeiZhiBean>(this) {
            @Override
            protected void _onNext(PeiZhiBean bean) {
                // Stored first so the click handlers can use the settings; setData then fills the
                // screen from the same bean.
                peiZhiBean = bean;
                setData(bean);

            }

            @Override
            protected void _onError(String message) {
                // Errors are only logged; peiZhiBean stays null, so the action rows remain inert.
                XLog.e("关于我们错误信息：" + message);
            }
        }, "about", ActivityLifeCycleEvent.DESTROY, lifecycleSubject, false, true);

    }

    public void setData(PeiZhiBean bean) {
        //图标
        Glide.with(x.app()).load(bean.getABOUT_ICO()).placeholder(R.mipmap.home_default_rectangle)
                .error(R.mipmap.home_default_rectangle).transform(new GlideRoundTransform(Utils.getContext(), 6))
                .into(appIcon);
        // Each label is a fixed prefix plus the server value; tvXiazi is left untouched here.
        appName.setText(bean.getAPP_NAME());
        tvVersion.setText(bean.getAPP_VERSION_NAME());
        tvKefuqq.setText("客服QQ：" + bean.getAPP_QQ());
        tvQun.setText("官方交流群：" + bean.getAPP_QQ_GROUP());
        tvPhone.setText("客服电话：" + bean.getAPP_TEL());
        tvHezuo.setText("商务合作：" + bean.getAPP_CERO());
        tvWangzhi.setText("官方网址：" + bean.getAPP_NETWORK());
        tvGongsi.setText(bean.getAPP_POWER());
    }

    //检测qq是否安装
    public boolean checkApkExist(Context context, String packageName) {
        // Null or empty package names return false without asking the package manager.
        if (packageName == null || "".equals(packageName)) {
            return false;
        }
        try {
            // getApplicationInfo throws NameNotFoundException when the package is unknown; the
            // GET_UNINSTALLED_PACKAGES flag also counts apps removed with their data kept.
            context.getPackageManager().getApplicationInfo(packageName, PackageManager.GET_UNINSTALLED_PACKAGES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    //跳转qq群
    public boolean joinQQGroup(String key) {
        Intent intent = new Intent();
        // The group key is appended to the end of this fixed URI, whose scheme the QQ app handles.
        intent.setData(Uri.parse("mqqopensdkapi://bizAgent/qm/qr?url=http%3A%2F%2Fqm.qq.com%2Fcgi-bin%2Fqm%2Fqr%3Ffrom%3Dapp%26p%3Dandroid%26k%3D" + key));
        try {
            // startActivity throws when no installed app handles the URI, which is caught here,
            // reported through Util.TS and returned as false.
            startActivity(intent);
            return true;
        } catch (Exception e) {
            // 未安装手Q或安装的版本不支持
            Util.TS("未安装手Q或安装的版本不支持");
            return false;
        }
    }

}
