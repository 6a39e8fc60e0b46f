package com.lorsatix;

import android.os.Build;
import android.util.Log;

public final class RuntimeLog {

    // Before API 26 log tags may not be longer than 23 characters.
    private static String truncateTag(String str, String str2) {
        String str3 = str + str2;
        // "TRuntime." is 9 characters, so on older devices only the first 14 characters of the
        // caller's name survive in the tag.
        return str3.length() > 23 ? str3.substring(0, 23) : str3;
    }

    public static void d(String str, String str2, Object obj) {
        String buildTag = buildTag(str);
        // Levels 3 to 6 are Android's DEBUG, INFO, WARN and ERROR. Formatting only runs when the
        // tag is loggable at that level.
        if (Log.isLoggable(buildTag, 3)) {
            Log.d(buildTag, String.format(str2, new Object[]{obj}));
        }
    }

    public static void dArgs(String str, String str2, Object... objArr) {
        String buildTag = buildTag(str);
        if (Log.isLoggable(buildTag, 3)) {
            Log.d(buildTag, String.format(str2, objArr));
        }
    }

    public static void e(String str, String str2, Throwable th) {
        String buildTag = buildTag(str);
        if (Log.isLoggable(buildTag, 6)) {
            Log.e(buildTag, str2, th);
        }
    }

    private static String buildTag(String str) {
        if (Build.VERSION.SDK_INT < 26) {
            return truncateTag("TRuntime.", str);
        }
        // From API 26 on, the full tag is used, whatever its length.
        return "TRuntime." + str;
    }

    public static void i(String str, String str2, Object obj) {
        String buildTag = buildTag(str);
        if (Log.isLoggable(buildTag, 4)) {
            Log.i(buildTag, String.format(str2, new Object[]{obj}));
        }
    }

    public static void w(String str, String str2, Object obj) {
        String buildTag = buildTag(str);
        if (Log.isLoggable(buildTag, 5)) {
            Log.w(buildTag, String.format(str2, new Object[]{obj}));
        }
    }
}
