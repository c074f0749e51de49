/*
 * Builds one webpage share from a ShareInfo and hands it to the named ShareSDK platform; the five
 * public methods differ only in the platform name they pass. The outcome comes back through a
 * listener that shows a toast. Only a completed share finishes the activity held in the static
 * field and clears that field, so the screen that gets closed is whichever one the field holds at
 * that moment.
 */
package com.mineza.customized.tools;

import android.app.Activity;

import com.mineza.customized.enity.ShareInfo;
import com.youth.xframe.utils.log.XLog;

import java.util.HashMap;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

/**
 * 分享: shares a page (title, text, logo, link) to QQ, QZone, Weibo, WeChat or Moments through
 * ShareSDK and closes the share sheet when done.
 */
public class Shares {
    /** The share sheet's content type (the "type" extra). */
    public static int type;
    /** The open share sheet, closed after a share. */
    public static Activity activity;

    public static void QQ(Activity activity, ShareInfo info) {
        share(QQ.NAME, info);
    }

    public static void QZone(Activity activity, ShareInfo info) {
        share(QZone.NAME, info);
    }

    public static void SinaWeibo(Activity activity, ShareInfo info) {
        share(SinaWeibo.NAME, info);
    }

    public static void Wechat(Activity activity, ShareInfo info) {
        share(Wechat.NAME, info);
    }

    public static void WechatMoments(Activity activity, ShareInfo info) {
        share(WechatMoments.NAME, info);
    }

    private static void share(String name, ShareInfo info) {
        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setShareType(Platform.SHARE_WEBPAGE);
        // shareUrl fills the title link, the page URL and the site URL, and the title is also used
        // as the site name.
        sp.setTitle(info.title);
        sp.setTitleUrl(info.shareUrl);
        sp.setText(info.text);
        sp.setImageUrl(info.logoUrl);
        sp.setUrl(info.shareUrl);
        sp.setSite(info.title);
        sp.setSiteUrl(info.shareUrl);
        // The listener is set on the shared platform object, so each share replaces the previous
        // listener for that platform.
        Platform platform = ShareSDK.getPlatform(name);
        platform.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform p, int action, HashMap<String, Object> res) {
                Util.TS("分享成功");
                close();
            }

            @Override
            public void onError(Platform p, int action, Throwable t) {
                // The error and cancel callbacks only show a toast; the share screen stays open.
                XLog.e("分享失败：" + t);
                Util.TS("分享失败");
            }

            @Override
            public void onCancel(Platform p, int action) {
                Util.TS("取消分享");
            }
        });
        platform.share(sp);
    }

    private static void close() {
        // Clearing the field after finish means a second completion finds null and does nothing.
        if (activity != null) {
            activity.finish();
            activity = null;
        }
    }
}
