// Stand-in for XFrame (com.youth.xframe): a small replacement written from the app's callers.
package com.youth.xframe;

import android.content.Context;

import com.youth.xframe.utils.log.XLog;

/** Holds the application context for the other XFrame parts. */
public class XFrame {
    private static Context context;

    public static void init(Context ctx) {
        context = ctx.getApplicationContext() == null ? ctx : ctx.getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }

    public static XLog.Config initXLog() {
        return new XLog.Config();
    }
}
