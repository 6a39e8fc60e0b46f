package com.oblalio.dbsunittrustlanding.utils;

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
}
