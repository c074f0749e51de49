package com.mineza.customized.tools;

import java.io.File;

import org.xutils.x;

/**
 * 应用文件目录: the app's root folder and its icon and download folders (games, themes, books).
 */
public class FileUtils {

    /**
     * The app's external files folder, or its internal one when no external storage is mounted.
     */
    public static String getDirRoot() {
        File root = x.app().getExternalFilesDir(null);
        if (root == null) {
            root = x.app().getFilesDir();
        }
        return root.getAbsolutePath();
    }

    public static File getIconDir() {
        return getDir("icon");
    }

    public static File getDownloadDir() {
        return getDir("download/game");
    }

    public static File getDownloadZhuTiDir() {
        return getDir("download/zhuti");
    }

    public static File getDownloadBookDir() {
        return getDir("download/book");
    }

    private static File getDir(String name) {
        File dir = new File(getDirRoot(), name);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }
}
