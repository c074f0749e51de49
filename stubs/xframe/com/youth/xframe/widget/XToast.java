// Stand-in for XFrame (com.youth.xframe): a small replacement written from the app's callers.
package com.youth.xframe.widget;

import android.content.Context;
import android.widget.Toast;

import com.youth.xframe.XFrame;

/** Short toasts on the application context. */
public class XToast {
    public static void error(String msg) {
        show(msg);
    }

    public static void info(String msg) {
        show(msg);
    }

    public static void success(String msg) {
        show(msg);
    }

    private static void show(String msg) {
        Context context = XFrame.getContext();
        if (context != null) {
            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
        }
    }
}
