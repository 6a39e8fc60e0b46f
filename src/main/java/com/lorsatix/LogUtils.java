package com.lorsatix;

import android.util.Log;

/**
 * Log tags named after their class, and informational log lines with their cause.
 */
public final class LogUtils {

    private LogUtils() {
    }

    public static String getTag(Class<?> clazz) {
        return clazz.getSimpleName();
    }

    public static void i(String tag, String message, Throwable cause) {
        Log.i(tag, message, cause);
    }
}
