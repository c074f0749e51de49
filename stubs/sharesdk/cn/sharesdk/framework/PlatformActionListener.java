// Plain stand-in for ShareSDK (cn.sharesdk), written from the app's callers: not rebuilt, it only lets the app's code run.
package cn.sharesdk.framework;

import java.util.HashMap;

/** Result of a platform action (Platform.ACTION_USER_INFOR, Platform.ACTION_SHARE). */
public interface PlatformActionListener {
    void onComplete(Platform platform, int action, HashMap<String, Object> res);

    void onError(Platform platform, int action, Throwable t);

    void onCancel(Platform platform, int action);
}
