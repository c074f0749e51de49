/*
 * Static download helpers. One shared DownloadManager is built on first use and reused. Paths are
 * built in three directories from FileUtils: the general download dir, the ZhuTi dir and the book
 * dir. AppUtils calls cover installing, launching and checking APKs, and further helpers check for
 * or delete files in those directories. getSpent and getSize turn byte counts into speed and size
 * text for display. getSpent keeps its last reading in static fields between calls, so it can
 * track only one progress stream at a time.
 */
package com.mineza.customized.service;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import cn.woblog.android.downloader.DownloadService;
import cn.woblog.android.downloader.callback.DownloadManager;
import cn.woblog.android.downloader.config.Config;

import com.blankj.utilcode.util.AppUtils;
import com.mineza.customized.tools.FileUtils;
import com.youth.xframe.utils.log.XLog;

import java.io.File;
import java.math.BigDecimal;

import org.xutils.x;

public class DownLoadUtils {
    private static long totalBytes;
    /**
     * Byte count from the previous getSpent call; it starts at 0, so the first call measures from
     * zero.
     */
    private static long lastBytes = 0;
    private static long diffBytes;
    private static long speedKb;
    private static DownloadManager downloadManager;

    /**
     * Built on first call and reused afterwards; the Config below takes effect only at that first
     * creation.
     */
    public static DownloadManager getInstance() {
        if (downloadManager == null) {
            Config config = new Config();
            // The downloader's task database is stored as down.db under FileUtils.getDirRoot().
            config.setDatabaseName(FileUtils.getDirRoot()+"/down.db");
            config.setDownloadThread(3); //同时进行任务的个数
            config.setEachDownloadThread(2);   //每个任务开启线程数
            config.setConnectTimeout(10000);   //设置连接超时
            config.setReadTimeout(10000);   //设置读取超时
            // x.app() supplies the xUtils application context, so no Activity reference is held.
            downloadManager = DownloadService.getDownloadManager(x.app(), config);
        }
        return downloadManager;
    }

    /**
     * Joins the download directory and fileName with "/", so fileName must already include any
     * extension.
     */
    public static String getDownPath(String fileName) {
        File cacheDir = FileUtils.getDownloadDir();
        String s = cacheDir.getAbsolutePath();
        return s + "/" + fileName;
    }

    public static String getDownZhuTiPath(String fileName) {
        File cacheDir = FileUtils.getDownloadZhuTiDir();
        String s = cacheDir.getAbsolutePath();
        return s + "/" + fileName;
    }

    public static String getDownBookPath(String fileName) {
        File cacheDir = FileUtils.getDownloadBookDir();
        String s = cacheDir.getAbsolutePath();
        return s + "/" + fileName;
    }

    public static boolean isInstallApp(String packagename) {

        return AppUtils.isInstallApp(packagename);
    }

    public static void installApp(String filePath) {
        // The authority passed to the FileProvider must match the provider declared in the app
        // manifest, or the install cannot expose the APK file.
        AppUtils.installApp(filePath, "com.mineza.customized.fileProvider");
    }

    public static void launchApp(String packageName) {
        AppUtils.launchApp(packageName);
    }

    /**
     * Parses the APK file at path str without installing it. A file that cannot be parsed gives
     * null, and the method then returns an empty package name.
     */
    public static String GetPackageName(String str) {
        PackageManager pManager = x.app().getPackageManager();
        PackageInfo pinfo = pManager.getPackageArchiveInfo(str, PackageManager.GET_ACTIVITIES);
        if (pinfo != null) {
            ApplicationInfo appInfo = pinfo.applicationInfo;
            String packageName = appInfo.packageName;
            return packageName;
        }
        return "";
    }

    /**
     * Looks in the book directory and uses name exactly as given, unlike isAPKExist, which appends
     * ".apk" and looks in the download directory.
     */
    public static boolean isExist(String name) {
        String downBookPath = getDownBookPath(name);
        boolean fileExists = com.blankj.utilcode.util.FileUtils.isFileExists(downBookPath);

        return fileExists;
    }

    public static boolean isAPKExist(String name) {

        boolean b = false;
        File cacheDir = FileUtils.getDownloadDir();
        String s = cacheDir.getAbsolutePath();
        File file = new File(s, name + ".apk");
        if (file.exists()) {
            b = true;
            XLog.e("文件存在");
        } else {
            XLog.e("文件不存在");
        }
        return b;
    }

    /**
     * Appends ".mp3" and deletes from the book directory; a missing file is skipped and the
     * boolean result of delete is ignored.
     */
    public static void deleteFile(String fileName) {
        File cacheDir = FileUtils.getDownloadBookDir();
        String s = cacheDir.getAbsolutePath();
        File file = new File(s, fileName + ".mp3");
        if (file.exists()) {
            file.delete();
        }
    }

    /**
     * Appends ".apk" but deletes from the ZhuTi directory rather than the general download
     * directory used by deleteApkFile.
     */
    public static void deleteZhuTiFile(String fileName) {
        File cacheDir = FileUtils.getDownloadZhuTiDir();
        String s = cacheDir.getAbsolutePath();
        File file = new File(s, fileName + ".apk");
        if (file.exists()) {
            file.delete();
        }
    }

    public static void deleteApkFile(String fileName) {
        File cacheDir = FileUtils.getDownloadDir();
        String s = cacheDir.getAbsolutePath();
        File file = new File(s, fileName + ".apk");
        if (file.exists()) {
            file.delete();
        }
    }

    /**
     * Speed is the byte difference since the previous call, so the text means per second only when
     * the caller calls it once a second. Example: lastBytes 1048576 and yixiazai 3145728 give
     * diffBytes 2097152 and speedKb 2048, which is above 1024, so the result is "2M/s". Integer
     * division floors both steps, and a value of exactly 1024 KB still prints "1024kb/s".
     */
    public static String getSpent(long yixiazai) {
        diffBytes = yixiazai - lastBytes;
        speedKb = diffBytes / 1024;
        lastBytes = yixiazai;
        return speedKb > 1024 ? (speedKb / 1024) + "M/s" : speedKb + "kb/s";
    }

    /**
     * Formats both counts with getFormatSize, for example 1572864 and 10485760 give
     * "1.50M/10.00M".
     */
    public static String getSize(long yixia, long size) {
        String yixiazai = getFormatSize(yixia);
        String zsize = getFormatSize(size);
        return yixiazai + "/" + zsize;
    }

    /**
     * 转换文件大小
     *
     * @param fileS size in bytes
     * @return K/M/G/T
     */
    public static String getFormatSize(double fileS) {
        // Divides by 1024 until the value drops below 1 at the next unit, then rounds half-up to
        // two decimals. Example: 1536 bytes gives kiloByte 1.5, which is under 1024, so the result
        // is "1.50K". Anything below 1024 bytes prints "0K".
        String fileSizeString = "";
        double kiloByte = fileS / 1024;
        if (kiloByte < 1) {
            fileSizeString = "0K";
        } else {
            double megaByte = kiloByte / 1024;
            if (megaByte < 1) {
                // Building the BigDecimal from Double.toString rounds the printed decimal form
                // rather than the binary double.
                BigDecimal result1 = new BigDecimal(Double.toString(kiloByte));
                fileSizeString = result1.setScale(2, BigDecimal.ROUND_HALF_UP)
                        .toPlainString() + "K";
            } else {
                double gigaByte = megaByte / 1024;
                if (gigaByte < 1) {
                    BigDecimal result2 = new BigDecimal(Double.toString(megaByte));
                    fileSizeString = result2.setScale(2, BigDecimal.ROUND_HALF_UP)
                            .toPlainString() + "M";

                } else {
                    double teraBytes = gigaByte / 1024;
                    if (teraBytes < 1) {
                        BigDecimal result3 = new BigDecimal(Double.toString(gigaByte));
                        fileSizeString = result3.setScale(2, BigDecimal.ROUND_HALF_UP)
                                .toPlainString() + "G";
                    } else {
                        // This branch builds the BigDecimal from the double itself, so rounding
                        // works on its exact binary value rather than its printed form.
                        BigDecimal result4 = new BigDecimal(teraBytes);
                        fileSizeString = result4.setScale(2, BigDecimal.ROUND_HALF_UP)
                                .toPlainString() + "T";
                    }
                }
            }
        }
        return fileSizeString;
    }
}
