package com.lorsatix;

/**
 * Emptiness checks for text fields and server values (null or no characters counts as empty),
 * and format building by repetition (StringUtils2.repeat).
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

    public static String repeat(int count, String text) {
        return StringUtils2.repeat(count, text);
    }
}
