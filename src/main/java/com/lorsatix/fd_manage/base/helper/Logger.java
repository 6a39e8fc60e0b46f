/*
 * Static facade over android.util.Log in which every method checks the debug flag before logging.
 * Varargs overloads build the message with String.format through a private helper that catches
 * formatting errors. Throwable overloads pass the message and throwable directly to Log.
 */
package com.lorsatix.fd_manage.base.helper;

import android.util.Log;

import androidx.annotation.Nullable;

public class Logger {

    private static final String EMPTY = "";
    private static final String TAG = "Logger";
    /**
     * Checked before anything else, so while it is false nothing is formatted and nothing reaches
     * Log.
     */
    private static boolean debug;

    private Logger() {
    }

    public static void d(@Nullable String tag, @Nullable String format, Object... args) {
        if (debug) Log.d(tag, format(format, args));
    }

    public static void e(@Nullable String tag, @Nullable String format, Object... args) {
        if (debug) Log.e(tag, format(format, args));
    }

    /**
     * A null format is treated as EMPTY. If String.format throws, for example d(tag, "%d items",
     * "x") raising IllegalFormatConversionException, the error is logged through w and a fallback
     * built from EMPTY is returned instead of rethrowing.
     */
    private static String format(String format, Object... args) {
        try {
            return String.format(format == null ? EMPTY : format, args);
        } catch (RuntimeException e) {
            // The warning pattern has two %s for two arguments, so this nested call cannot fail in
            // the same way and recurse.
            w(TAG, "format error. reason=%s, format=%s", e.getMessage(), format);
            return String.format(EMPTY, format);
        }
    }

    public static void i(@Nullable String tag, @Nullable String format, Object... args) {
        if (debug) Log.i(tag, format(format, args));
    }

    public static void v(@Nullable String tag, @Nullable String format, Object... args) {
        if (debug) Log.v(tag, format(format, args));
    }

    private static void w(@Nullable String tag, @Nullable String format, Object... args) {
        if (debug) Log.w(tag, format(format, args));
    }

    /**
     * For a call with (tag, msg, throwable), Java chooses this fixed-arity overload over the
     * varargs one, so the message is logged unformatted.
     */
    public static void d(@Nullable String tag, @Nullable String msg, @Nullable Throwable t) {
        if (debug) Log.d(tag, msg, t);
    }

    public static void e(@Nullable String tag, @Nullable String msg, @Nullable Throwable t) {
        if (debug) Log.e(tag, msg, t);
    }

    public static void i(@Nullable String tag, @Nullable String msg, @Nullable Throwable t) {
        if (debug) Log.i(tag, msg, t);
    }

    public static void v(@Nullable String tag, @Nullable String msg, @Nullable Throwable t) {
        if (debug) Log.v(tag, msg, t);
    }

    public static void w(@Nullable String tag, @Nullable String msg, @Nullable Throwable t) {
        if (debug) Log.w(tag, msg, t);
    }

    /**
     * The Throwable comes before the format arguments, so the message is formatted and the
     * throwable is passed to Log with it.
     */
    public static void d(@Nullable String tag, @Nullable String format, @Nullable Throwable t, Object... args) {
        if (debug) Log.d(tag, format(format, args), t);
    }

    public static void e(@Nullable String tag, @Nullable String format, @Nullable Throwable t, Object... args) {
        if (debug) Log.e(tag, format(format, args), t);
    }

    public static void i(@Nullable String tag, @Nullable String format, @Nullable Throwable t, Object... args) {
        if (debug) Log.i(tag, format(format, args), t);
    }

    public static void v(@Nullable String tag, @Nullable String format, @Nullable Throwable t, Object... args) {
        if (debug) Log.v(tag, format(format, args), t);
    }

    public static void w(@Nullable String tag, @Nullable String format, @Nullable Throwable t, Object... args) {
        if (debug) Log.w(tag, format(format, args), t);
    }
}
