// Stand-in for AndroidUtilCode (com.blankj.utilcode.util): a small replacement written from the app's callers.
package com.blankj.utilcode.util;

import java.io.File;

/** Clears the app's cache. */
public final class CleanUtils {

    /** Deletes everything inside the internal cache folder. */
    public static boolean cleanInternalCache() {
        return deleteContents(Utils.getContext().getCacheDir());
    }

    private static boolean deleteContents(File dir) {
        File[] files = dir.listFiles();
        boolean ok = true;
        if (files != null) {
            for (File f : files) {
                if (f.isDirectory()) {
                    ok &= deleteContents(f);
                }
                ok &= f.delete();
            }
        }
        return ok;
    }
}
