package com.lorsatix.fd_create.base.helper;

/**
 * Emptiness checks for text fields and server values: null or no characters counts as empty.
 */
public final class StringUtil {

    private StringUtil() {
    }

    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    public static boolean isNotEmpty(CharSequence text) {
        return !isEmpty(text);
    }

    public static boolean checkIfNotEmpty(CharSequence text) {
        return isNotEmpty(text);
    }
}
