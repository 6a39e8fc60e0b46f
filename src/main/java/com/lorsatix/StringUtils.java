/*
 * Static null and blank checks on strings. Several delegate to StringUtils4 or StringUtils2, and
 * the rest are implemented here.
 */
package com.lorsatix;

public class StringUtils {

    public static boolean isBlankOrNullString(String string) {
        // Also treats the literal text null, in any letter case, as blank. The comparison runs on
        // the untrimmed string, so " NULL " with spaces is not matched.
        return (string == null || string.trim().length() <= 0 || string.equalsIgnoreCase("null"));
    }

    public static boolean isBlankString(String string) {
        return (string == null || string.trim().length() <= 0);
    }

    public static String blankToEmpty(String string) {
        // A string with content comes back untrimmed, so " a " stays " a ".
        return isBlankOrNullString(string) ? "" : string;
    }

    // The checks that callers reach under this name and StringUtils4/StringUtils2 hold.
    public static boolean isEmptyOrNull(CharSequence string) {
        return StringUtils4.isEmptyOrNull(string);
    }

    public static boolean isNullOrEmpty(String string) {
        return StringUtils4.isEmptyOrNull(string);
    }

    public static boolean isNotEmpty(String string) {
        return StringUtils4.isNotEmpty(string);
    }

    public static boolean isNotBlankOrNull(String string) {
        return StringUtils2.isNotBlankOrNull(string);
    }

    public static String repeat(int count, String text) {
        return StringUtils2.repeat(count, text);
    }

    public static String nullToEmpty(String string) {
        return string == null ? "" : string;
    }

    // The index of the last char, -1 for an empty string.
    public static int lastIndex(CharSequence string) {
        // A null argument throws NullPointerException.
        return string.length() - 1;
    }
}
