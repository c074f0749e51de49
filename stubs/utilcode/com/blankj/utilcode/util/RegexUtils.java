// Stand-in for AndroidUtilCode (com.blankj.utilcode.util): a small replacement written from the app's callers.
package com.blankj.utilcode.util;

import java.util.regex.Pattern;

/** Checks of phone numbers, Chinese text and ID card numbers. */
public final class RegexUtils {

    /** A mainland mobile number: 11 digits starting with 13 to 19. */
    public static boolean isMobileExact(CharSequence input) {
        return matches("^1[3-9]\\d{9}$", input);
    }

    /** A landline number with its area code, such as 010-12345678. */
    public static boolean isTel(CharSequence input) {
        return matches("^0\\d{2,3}[- ]?\\d{7,8}$", input);
    }

    /** Only Chinese characters. */
    public static boolean isZh(CharSequence input) {
        return matches("^[\\u4e00-\\u9fa5]+$", input);
    }

    public static boolean isIDCard15(CharSequence input) {
        return matches("^[1-9]\\d{7}(0[1-9]|1[0-2])(0[1-9]|[12]\\d|3[01])\\d{3}$", input);
    }

    public static boolean isIDCard18(CharSequence input) {
        return matches("^[1-9]\\d{5}(18|19|20)\\d{2}(0[1-9]|1[0-2])(0[1-9]|[12]\\d|3[01])\\d{3}[\\dXx]$", input);
    }

    private static boolean matches(String regex, CharSequence input) {
        return input != null && Pattern.matches(regex, input);
    }
}
