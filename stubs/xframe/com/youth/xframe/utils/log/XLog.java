// Stand-in for XFrame (com.youth.xframe): a small replacement written from the app's callers.
package com.youth.xframe.utils.log;

import android.util.Log;

/** Logs to android.util.Log under the configured tag. */
public class XLog {
    private static String tag = "XLog";
    private static boolean debug = true;
    private static boolean threadInfo = true;

    public static void e(String msg) {
        if (debug) {
            Log.e(tag, threadInfo ? "[" + Thread.currentThread().getName() + "] " + msg : String.valueOf(msg));
        }
    }

    /** The settings chain returned by XFrame.initXLog(). */
    public static class Config {
        public Config setTag(String t) {
            tag = t;
            return this;
        }

        public Config setShowThreadInfo(boolean show) {
            threadInfo = show;
            return this;
        }

        public Config setDebug(boolean d) {
            debug = d;
            return this;
        }
    }
}
