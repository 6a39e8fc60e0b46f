/*
 * Lower-cases text with Locale.ENGLISH and returns an empty string for null.
 */
package com.lorsatix;

import java.util.Locale;

public final class LowerCaseUtils {
    public static String toLowerOrEmpty(String str) {
        return str != null ? str.toLowerCase(Locale.ENGLISH) : "";
    }
}
