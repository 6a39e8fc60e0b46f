package com.lorsatix;

public class StringUtils {

    public static boolean isBlankOrNullString(String string) {
        return (string == null || string.trim().length() <= 0 || string.equalsIgnoreCase("null"));
    }

    public static boolean isBlankString(String string) {
        return (string == null || string.trim().length() <= 0);
    }

    public static String blankToEmpty(String string) {
        return isBlankOrNullString(string) ? "" : string;
    }
}
