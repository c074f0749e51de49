// Plain stand-in for ShareSDK (cn.sharesdk), written from the app's callers: not rebuilt, it only lets the app's code run.
package cn.sharesdk.wechat.friends;

import cn.sharesdk.framework.Platform;

/** The WeChat friends platform. */
public class Wechat extends Platform {
    public static final String NAME = "Wechat";

    public Wechat() {
        super(NAME, "微信用户");
    }
}
