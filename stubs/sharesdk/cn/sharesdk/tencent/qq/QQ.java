// Plain stand-in for ShareSDK (cn.sharesdk), written from the app's callers: not rebuilt, it only lets the app's code run.
package cn.sharesdk.tencent.qq;

import cn.sharesdk.framework.Platform;

/** The QQ platform. */
public class QQ extends Platform {
    public static final String NAME = "QQ";

    public QQ() {
        super(NAME, "QQ用户");
    }
}
