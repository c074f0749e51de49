// Stand-in for XFrame (com.youth.xframe): a small replacement written from the app's callers.
package com.youth.xframe.utils;

import java.util.Collection;
import java.util.Map;

/** Emptiness checks. */
public class XEmptyUtils {
    public static boolean isEmpty(Object obj) {
        return obj == null
                || obj instanceof CharSequence && ((CharSequence) obj).length() == 0
                || obj instanceof Collection && ((Collection<?>) obj).isEmpty()
                || obj instanceof Map && ((Map<?, ?>) obj).isEmpty();
    }
}
