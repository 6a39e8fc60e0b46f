/*
 * Null-tolerant string checks and conversions.
 */
package com.lorsatix.utmf.purchase.utils;

public class StringUtility {
    private StringUtility() {
    }

    public static boolean isBlank(String str) {
        // trim removes leading and trailing whitespace, so "  " counts as blank.
        return str == null || str.trim().length() == 0;
    }

    public static boolean isEmpty(CharSequence str) {
        // The text "null" in any case, e.g. "NULL", also counts as empty, so isNotEmpty rejects
        // it.
        return str == null || str.length() == 0 || str.toString().equalsIgnoreCase("null");
    }

    public static boolean isNotEmpty(String str) {
        return !isEmpty(str);
    }

    public static int length(final CharSequence cs) {
        return cs == null ? 0 : cs.length();
    }

    public static String nullStrToEmpty(Object str) {
        return (str == null ? "" : (str instanceof String ? (String) str : str.toString()));
    }
}
