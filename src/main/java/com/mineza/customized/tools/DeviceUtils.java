/*
 * Reports the activity's default display size in pixels; both public getters read the same helper,
 * which fills a fresh DisplayMetrics from the window manager on each call.
 */
package com.mineza.customized.tools;

import android.app.Activity;
import android.util.DisplayMetrics;

/**
 * 屏幕尺寸 in pixels.
 */
public class DeviceUtils {

    public static int getWindowWidth(Activity activity) {
        return metrics(activity).widthPixels;
    }

    public static int getWindowHeight(Activity activity) {
        return metrics(activity).heightPixels;
    }

    private static DisplayMetrics metrics(Activity activity) {
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        return dm;
    }
}
