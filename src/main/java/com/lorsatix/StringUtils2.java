/*
 * Static string helpers: emptiness checks, counting, repeating and padding are computed here, and
 * the remaining checks and conversions forward unchanged to StringUtils4. Several methods are
 * aliases for one another, so the same check is reachable under more than one name.
 */
package com.lorsatix;

import java.util.Arrays;

public final class StringUtils2 {

    public static boolean isEmpty2(String string) {
        // Only null or zero length counts; a string of spaces such as " " is not empty.
        return string == null || string.length() == 0;
    }

    public static boolean isNotEmpty(String string) {
        return !isEmpty2(string);
    }

    public static int countOccurrences(String haystack, String needle) {
        // Counts removed characters, so it equals occurrences only for a one-character needle:
        // haystack "abab" with needle "ab" gives 4 - 0 = 4, not 2; an empty needle gives 0.
        return haystack.length() - haystack.replace(needle, "").length();
    }

    public static String repeat(int length, char character) {
        // A negative length throws NegativeArraySizeException; length 0 gives "".
        char[] characters = new char[length];
        Arrays.fill(characters, character);
        return new String(characters);
    }

    /**
     * The text written count times in a row, e.g. a format of count "%s" placeholders.
     */
    public static String repeat(int count, String text) {
        StringBuilder builder = new StringBuilder();
        // A count of 0 or less skips the loop and returns "".
        for (int i = 0; i < count; i++) {
            builder.append(text);
        }
        return builder.toString();
    }

    public static String zeros(int length) {
        // For length 3 this returns "000".
        return repeat(length, '0');
    }

    public static String nullToEmpty(String string) {
        // Maps null to "" and returns every other string unchanged.
        return (string == null) ? "" : string;
    }

    @Deprecated
    public static boolean isBlankOrNull(String string) {
        // trim drops leading and trailing characters up to the space, so "  \t" counts as blank.
        return string == null || string.length() == 0 || string.trim().isEmpty();
    }

    @Deprecated
    public static boolean isNotBlankOrNull(String string) {
        return !isBlankOrNull(string);
    }

    // The checks that callers reach under this name and StringUtils4 holds.
    public static boolean isEmptyOrNull(CharSequence string) {
        return StringUtils4.isEmptyOrNull(string);
    }

    public static boolean isEmpty(String string) {
        return isEmpty2(string);
    }

    public static boolean isNotEmpty2(String string) {
        return isNotEmpty(string);
    }

    public static boolean isBlank(String string) {
        return StringUtils4.isBlank(string);
    }

    public static boolean isDifferentIgnoreCase(String string1, String string2) {
        return StringUtils4.isDifferentIgnoreCase(string1, string2);
    }

    public static String replacePlaceholders(String source, String[] values) {
        return StringUtils4.replacePlaceholders(source, values);
    }

    public static String chooseString(boolean expression, String trueString, String falseString) {
        return StringUtils4.chooseString(expression, trueString, falseString);
    }

    public static String toStringSafe(Object value) {
        return StringUtils4.toStringSafe(value);
    }

    public static String reformatDate(String date) {
        return StringUtils4.reformatDate(date);
    }
}
