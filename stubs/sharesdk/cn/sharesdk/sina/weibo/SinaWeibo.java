// Plain stand-in for ShareSDK (cn.sharesdk), written from the app's callers: not rebuilt, it only lets the app's code run.
package cn.sharesdk.sina.weibo;

import cn.sharesdk.framework.Platform;

/** The Sina Weibo platform. */
public class SinaWeibo extends Platform {
    public static final String NAME = "SinaWeibo";

    public SinaWeibo() {
        super(NAME, "微博用户");
    }
}
