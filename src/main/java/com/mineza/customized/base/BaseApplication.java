/*
 * Application subclass that sets up the app's libraries once per process. It initializes xUtils,
 * Hawk storage, the utility helpers, XFrame, ShareSDK, and XFrame's logger with tag AppLog and
 * debug output on.
 */
package com.mineza.customized.base;

import android.content.Context;
import android.support.multidex.MultiDex;

import cn.sharesdk.framework.ShareSDK;

import com.blankj.utilcode.util.Utils;
import com.orhanobut.hawk.Hawk;
import com.youth.xframe.XFrame;
import com.youth.xframe.base.XApplication;

import org.xutils.x;

/**
 * Application
 */
public class BaseApplication extends XApplication {
    @Override
    public void onCreate() {
        super.onCreate();
        init();
    }

    public void init(){
        x.Ext.init(this);
        Hawk.init(this).build();
        Utils.init(this);
        XFrame.init(this);
        ShareSDK.initSDK(this);
        XFrame.initXLog().setTag("AppLog").setShowThreadInfo(false).setDebug(true);
    }

    /**
     * attachBaseContext runs before onCreate, so MultiDex has loaded the secondary dex files
     * before init touches any library class.
     */
    @Override protected void attachBaseContext(Context base) { super.attachBaseContext(base);
        MultiDex.install(this); }
}
