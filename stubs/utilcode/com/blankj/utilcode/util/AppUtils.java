// Stand-in for AndroidUtilCode (com.blankj.utilcode.util): a small replacement written from the app's callers.
package com.blankj.utilcode.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.support.v4.content.FileProvider;

import java.io.File;

/** This app's version, and installing, finding and launching other apps. */
public final class AppUtils {

    public static String getAppVersionName() {
        PackageInfo info = ownInfo();
        return info == null ? null : info.versionName;
    }

    public static int getAppVersionCode() {
        PackageInfo info = ownInfo();
        return info == null ? -1 : info.versionCode;
    }

    private static PackageInfo ownInfo() {
        Context c = Utils.getContext();
        try {
            return c.getPackageManager().getPackageInfo(c.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public static boolean isInstallApp(String packageName) {
        if (packageName == null || packageName.trim().isEmpty()) {
            return false;
        }
        try {
            Utils.getContext().getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** Opens the system installer on the APK, shared through the FileProvider of the authority. */
    public static void installApp(String filePath, String authority) {
        File file = new File(filePath);
        if (!file.isFile()) {
            return;
        }
        Context c = Utils.getContext();
        Uri uri = Build.VERSION.SDK_INT >= 24 ? FileProvider.getUriForFile(c, authority, file) : Uri.fromFile(file);
        Intent intent = new Intent(Intent.ACTION_VIEW)
                .setDataAndType(uri, "application/vnd.android.package-archive")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        c.startActivity(intent);
    }

    public static void launchApp(String packageName) {
        Context c = Utils.getContext();
        Intent intent = packageName == null ? null : c.getPackageManager().getLaunchIntentForPackage(packageName);
        if (intent != null) {
            c.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }
}
