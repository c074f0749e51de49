// Stand-in for AndroidUtilCode (com.blankj.utilcode.util): a small replacement written from the app's callers.
package com.blankj.utilcode.util;

import java.io.File;

/** File checks. */
public final class FileUtils {

    public static boolean isFileExists(String filePath) {
        return filePath != null && new File(filePath).exists();
    }
}
