/*
 * Signs the user in through WeChat or QQ via ShareSDK, then with the app's own server.
 * weixinLogoin or qqLogin shows a loading dialog, records the login type in the static loginType
 * and calls authorize, which registers platformListener and asks the platform for the user's
 * profile. When that action completes, the listener parses the platform's exported data into a
 * ThirdLoginBean, and goThreeLogin posts it to the server. On success the returned account is
 * saved and message 1 reaches the caller's handler after 500 ms. loginType must be set before
 * authorize, since the parser and the request both read it later.
 */
package com.mineza.customized.tools;

import android.graphics.Color;
import android.os.Handler;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

import com.mineza.customized.base.ActivityLifeCycleEvent;
import com.mineza.customized.enity.HttpResult;
import com.mineza.customized.enity.ThirdLoginBean;
import com.mineza.customized.enity.UserEnity;
import com.mineza.customized.enity.UserInfo;
import com.mineza.customized.http.HttpApi;
import com.mineza.customized.http.ProgressSubscriber;
import com.mineza.customized.ui.activity.LoginActivity;
import com.youth.xframe.utils.log.XLog;
import com.youth.xframe.widget.XLoadingDialog;
import com.youth.xframe.widget.XToast;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

public class ThirdLogin {
    private LoginActivity activity;
    /**
     * Static, so it is shared by every instance; it holds "2" for WeChat or "4" for QQ until the
     * next login starts.
     */
    public static String loginType;
    /**
     * Built with cancelling disabled, so only the listener's callbacks for action 8 dismiss it.
     */
    private final XLoadingDialog xLoadingDialog;
    private Handler handler;


    public ThirdLogin(LoginActivity context, Handler handler) {
        activity = context;
        this.handler = handler;
        xLoadingDialog = XLoadingDialog.with(context)
                .setCanceled(false)
                .setOrientation(0)
                .setBackgroundColor(Color.parseColor("#aa000000"))
                .setMessageColor(Color.WHITE)
                .setMessage("拉取权限...");

    }


    PlatformActionListener platformListener = new PlatformActionListener() {
        @Override
        public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
            System.out.println("登录成功回调--------:" + i);
            // 8: user info action started by showUser
            if (i == 8) {
                xLoadingDialog.dismiss();
                XLog.e("thirdlogin授权成功");
                ThirdLoginBean thirdLoginBean = ThirdLoginUtils.thirdPartyLoginGetInfo(loginType, platform.getDb().exportData());
                // A null bean means the exported data lacked a field or was not valid JSON, so the
                // login stops here with the dialog already closed.
                if (thirdLoginBean != null) {
                    goThreeLogin(thirdLoginBean);
                }
            }
        }

        @Override
        public void onError(Platform platform, int i, Throwable throwable) {
            System.out.println("登录失败回调------:" + i);
            if (i == 8) {
                xLoadingDialog.dismiss();
                XLog.e("thirdlogin登录失败");
                XToast.info("登录失败");
            }
            // The stack trace is printed for every action, not only action 8.
            throwable.printStackTrace();
        }

        @Override
        public void onCancel(Platform platform, int i) {
            System.out.println("登录取消回调:" + i);
            if (i == 8) {
                xLoadingDialog.dismiss();
                XLog.e("thirdlogin登录取消");
                XToast.info("登录取消");
            }
        }
    };

    /**
     * 微信授权
     */
    public void weixinLogoin() {
        xLoadingDialog.show();
        loginType = "2";
        Platform wechat = ShareSDK.getPlatform(Wechat.NAME);
        wechat.SSOSetting(true);
        // A missing WeChat client only raises a toast, and authorization is still attempted.
        if (!wechat.isClientValid()) {
            XToast.info("微信未安装,请先安装微信");
        }
        authorize(wechat);
    }

    /**
     * QQ授权
     */
    public void qqLogin() {
        xLoadingDialog.show();
        loginType = "4";
        Platform qq = ShareSDK.getPlatform(QQ.NAME);
        qq.SSOSetting(true);
        authorize(qq);
    }

    public void authorize(Platform plat) {
        if (plat != null) {
            plat.setPlatformActionListener(platformListener);
            // true不使用SSO授权，false使用SSO授权
            plat.SSOSetting(false);
            //获取用户资料
            plat.showUser(null);
        }
    }

    private void goThreeLogin(ThirdLoginBean thirdLoginBean) {


        HttpApi instance = HttpApi.getInstance();

        Map<String, String> map = new HashMap<>();
        // The platform-specific id chosen by ThirdLoginUtils is sent under the unionid key for
        // both platforms.
        map.put("unionid", thirdLoginBean.id);
        map.put("third_login_type", loginType);
        map.put("nickname", thirdLoginBean.nickname);
        map.put("head_icon", thirdLoginBean.icon);
        XLog.e("第三方登录：" + loginType);
        Observable<HttpResult<UserEnity>> exchange = instance.movieService.goThrirdLogin(map);
        instance.toSubscribe(exchange, new ProgressSubscriber<UserEnity>(activity) {
            @Override
            protected void _onNext(UserEnity abuot) {
                UserInfo userInfo = new UserInfo();
                // The saved user's id is always 1 and is not taken from the response.
                userInfo.id = 1;
                userInfo.account = abuot.getAccount();
                userInfo.nickname = abuot.getNickname();
                userInfo.token = abuot.getToken();
                Util.setUserInfo(userInfo);
                // Message 1 goes to the handler passed to the constructor after 500 ms, once the
                // user info has been stored.
                handler.sendEmptyMessageDelayed(1, 500);
            }

            @Override
            protected void _onError(String message) {
                XLog.e("第三方登录：" + message);
                Util.TS(message);
            }
        }, "tl", ActivityLifeCycleEvent.DESTROY, activity.lifecycleSubject, true, true);
    }
}
