// Stand-in for AndroidUtilCode (com.blankj.utilcode.util): a small replacement written from the app's callers.
package com.blankj.utilcode.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/** Turns bytes into a Bitmap. */
public final class ConvertUtils {

    public static Bitmap bytes2Bitmap(byte[] bytes) {
        return bytes == null || bytes.length == 0 ? null : BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }
}
