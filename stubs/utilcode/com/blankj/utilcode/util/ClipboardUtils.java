// Stand-in for AndroidUtilCode (com.blankj.utilcode.util): a small replacement written from the app's callers.
package com.blankj.utilcode.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

/** Copies text to the clipboard. */
public final class ClipboardUtils {

    public static void copyText(CharSequence text) {
        ClipboardManager cm = (ClipboardManager) Utils.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        cm.setPrimaryClip(ClipData.newPlainText("text", text));
    }
}
