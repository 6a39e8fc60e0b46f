/*
 * Logs to Android's Log only while the static enabled flag is true, formatting each message with
 * String.format first.
 */
package com.lorsatix;

import android.util.Log;

public class LogUtil {
    private static final String TAG = "hj4";

    /**
     * Static default is false, so nothing is logged until a caller sets it.
     */
    public static boolean enabled;

    public static void logError(String tag, String format, Object... args) {
        if (enabled) {
            Log.e(tag, format(format, args));
        }
    }

    /**
     * A null format counts as empty; a RuntimeException from String.format is logged as a warning
     * under TAG instead of being thrown.
     */
    private static String format(String format, Object... args) {
        String strFormat = format;
        if (strFormat == null) strFormat = "";
        try {
            return String.format(strFormat, args);
        } catch (RuntimeException e) {
            logWarning(TAG, "format error. reason=%s, format=%s", e.getMessage(), format);
            return String.format("", format);
        }
    }

    public static void logWarning(String tag, String format, Object... args) {
        if (enabled) {
            Log.w(tag, format(format, args));
        }
    }
}
