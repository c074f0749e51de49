// Stand-in for AndroidUtilCode (com.blankj.utilcode.util): a small replacement written from the app's callers.
package com.blankj.utilcode.util;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;

/** Starts, stops and finds the app's services. */
public final class ServiceUtils {

    public static boolean isServiceRunning(String className) {
        ActivityManager am = (ActivityManager) Utils.getContext().getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo info : am.getRunningServices(Integer.MAX_VALUE)) {
            if (className.equals(info.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    public static void startService(Class<?> cls) {
        Context c = Utils.getContext();
        c.startService(new Intent(c, cls));
    }

    public static boolean stopService(Class<?> cls) {
        Context c = Utils.getContext();
        return c.stopService(new Intent(c, cls));
    }
}
