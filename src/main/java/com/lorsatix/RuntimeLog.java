/*
 * Wraps Android Log with tags prefixed by TRuntime., shortened on older releases. Each method
 * checks isLoggable for the built tag and level before formatting, so a disabled level skips
 * String.format.
 */
package com.lorsatix;

import android.os.Build;
import android.util.Log;

public final class RuntimeLog {

    // Before API 26 log tags may not be longer than 23 characters.
    private static String truncateTag(String prefix, String tag) {
        String fullTag = prefix + tag;
        // For example, the prefix has 9 characters, so a 15-character tag such as SchedulerConfig
        // gives 24 and is cut to TRuntime.SchedulerConfi, while tags of 14 characters or fewer
        // pass unchanged.
        return fullTag.length() > 23 ? fullTag.substring(0, 23) : fullTag;
    }

    public static void d(String tag, String format, Object arg) {
        String buildTag = buildTag(tag);
        if (Log.isLoggable(buildTag, Log.DEBUG)) {
            // Wrapping arg in its own array makes it a single format argument even when arg is
            // itself an array.
            Log.d(buildTag, String.format(format, new Object[]{arg}));
        }
    }

    public static void dArgs(String tag, String format, Object... args) {
        String buildTag = buildTag(tag);
        if (Log.isLoggable(buildTag, Log.DEBUG)) {
            Log.d(buildTag, String.format(format, args));
        }
    }

    public static void e(String tag, String message, Throwable throwable) {
        String buildTag = buildTag(tag);
        if (Log.isLoggable(buildTag, Log.ERROR)) {
            Log.e(buildTag, message, throwable);
        }
    }

    private static String buildTag(String tag) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return truncateTag("TRuntime.", tag);
        }
        return "TRuntime." + tag;
    }

    public static void i(String tag, String format, Object arg) {
        String buildTag = buildTag(tag);
        if (Log.isLoggable(buildTag, Log.INFO)) {
            Log.i(buildTag, String.format(format, new Object[]{arg}));
        }
    }

    public static void w(String tag, String format, Object arg) {
        String buildTag = buildTag(tag);
        if (Log.isLoggable(buildTag, Log.WARN)) {
            Log.w(buildTag, String.format(format, new Object[]{arg}));
        }
    }
}
