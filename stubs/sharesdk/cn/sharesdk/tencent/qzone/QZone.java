// Plain stand-in for ShareSDK (cn.sharesdk), written from the app's callers: not rebuilt, it only lets the app's code run.
package cn.sharesdk.tencent.qzone;

import cn.sharesdk.framework.Platform;

/** The QQ zone platform. */
public class QZone extends Platform {
    public static final String NAME = "QZone";

    public QZone() {
        super(NAME, "QQ空间用户");
    }
}
