// Plain stand-in for ShareSDK (cn.sharesdk), written from the app's callers: not rebuilt, it only lets the app's code run.
package cn.sharesdk.framework;

import android.content.Context;

import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

/** Hands out the share and sign-in platforms by name. */
public class ShareSDK {

    public static void initSDK(Context context) {
    }

    public static Platform getPlatform(String name) {
        switch (name) {
            case QQ.NAME: return new QQ();
            case QZone.NAME: return new QZone();
            case SinaWeibo.NAME: return new SinaWeibo();
            case Wechat.NAME: return new Wechat();
            case WechatMoments.NAME: return new WechatMoments();
            default: return null;
        }
    }
}
