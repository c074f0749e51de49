// Stand-in for AutoLayout (com.zhy.autolayout): a small replacement written from the app's callers.
package com.zhy.autolayout.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;

/** Scales a view's fixed layout size from the manifest's design_width/design_height to the screen. */
public class AutoUtils {

    public static void autoSize(View view) {
        ViewGroup.LayoutParams lp = view == null ? null : view.getLayoutParams();
        if (lp == null) {
            return;
        }
        Context context = view.getContext();
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle meta = info.metaData;
            int dw = meta == null ? 0 : meta.getInt("design_width");
            int dh = meta == null ? 0 : meta.getInt("design_height");
            if (dw <= 0 || dh <= 0) {
                return;
            }
            DisplayMetrics dm = context.getResources().getDisplayMetrics();
            if (lp.width > 0) {
                lp.width = lp.width * dm.widthPixels / dw;
            }
            if (lp.height > 0) {
                lp.height = lp.height * dm.heightPixels / dh;
            }
            view.setLayoutParams(lp);
        } catch (Exception ignored) {
            // no meta-data: sizes stay as they are
        }
    }
}
