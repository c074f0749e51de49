// Stand-in for XFrame (com.youth.xframe): a small replacement written from the app's callers.
package com.youth.xframe.utils.statusbar;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.WindowManager;

/** Sets the status bar colour. */
public class XStatusBar {
    public static void setColor(Activity activity, int color) {
        setColorNoTranslucent(activity, color);
    }

    public static void setColorNoTranslucent(Activity activity, int color) {
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        activity.getWindow().setStatusBarColor(color);
    }

    /** Lays the content out under a transparent status bar. */
    public static void setTranslucent(Activity activity) {
        activity.getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        setColorNoTranslucent(activity, Color.TRANSPARENT);
    }
}
