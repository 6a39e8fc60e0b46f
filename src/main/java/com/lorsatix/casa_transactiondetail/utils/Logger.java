/*
 * Wraps android.util.Log so that each level method (d, e, i, v, w) does nothing unless the static
 * debug flag is set. Message overloads run the pattern and varargs through String.format,
 * Throwable overloads hand the exception to Log, and combined overloads do both. A pattern that
 * fails to format is reported as a warning and then written raw.
 */
package com.lorsatix.casa_transactiondetail.utils;

import android.util.Log;

public class Logger {
    /**
     * Off by default, so nothing is logged until some caller sets it to true; it is read on every
     * call, so a change takes effect at once.
     */
    public static boolean debug = false;

    private final static String TAG = Logger.class.getSimpleName();
    private final static String EMPTY = "";

    private Logger() {
    }

    public static void d(String tag, String message, Object... args) {
        if (debug) Log.d(tag, format(message, args));
    }

    public static void e(String tag, String message, Object... args) {
        if (debug) Log.e(tag, format(message, args));
    }

    /**
     * A null pattern becomes the empty string; with no args a pattern still goes through
     * String.format, so text such as "100%" can fail here.
     */
    private static String format(String format, Object... args) {
        if (format == null) format = EMPTY;
        String newMessage = EMPTY;
        try {
            newMessage = String.format(format, args);
        } catch (RuntimeException e) {
            // The warning's own pattern is fixed and valid, so this nested call formats normally.
            w(TAG, "format error. reason=%s, format=%s", e.getMessage(),
                    format);
            // Falls back to the unformatted pattern, e.g. format("%d", "x") throws
            // IllegalFormatConversionException and the result is just "%d".
            newMessage = format;
        }
        return newMessage;
    }

    public static void i(String tag, String message, Object... args) {
        if (debug) Log.i(tag, format(message, args));
    }

    public static void printException(Throwable exception) {
    }

    public static void v(String tag, String message, Object... args) {
        if (debug) Log.v(tag, format(message, args));
    }

    public static void w(String tag, String message, Object... args) {
        if (debug) Log.w(tag, format(message, args));
    }

    public static void d(String tag, String msg, Throwable tr) {
        if (debug) Log.d(tag, msg, tr);
    }

    public static void e(String tag, String msg, Throwable tr) {
        if (debug) Log.e(tag, msg, tr);
    }

    public static void i(String tag, String msg, Throwable tr) {
        if (debug) Log.i(tag, msg, tr);
    }

    public static void v(String tag, String msg, Throwable tr) {
        if (debug) Log.v(tag, msg, tr);
    }

    public static void w(String tag, String msg, Throwable tr) {
        if (debug) Log.w(tag, msg, tr);
    }

    public static void d(String tag, String format, Throwable tr,
                         Object... args) {
        if (debug) Log.d(tag, format(format, args), tr);
    }

    public static void e(String tag, String format, Throwable tr,
                         Object... args) {
        if (debug) Log.e(tag, format(format, args), tr);
    }

    public static void i(String tag, String format, Throwable tr,
                         Object... args) {
        if (debug) Log.i(tag, format(format, args), tr);
    }

    public static void v(String tag, String format, Throwable tr,
                         Object... args) {
        if (debug) Log.v(tag, format(format, args), tr);
    }

    public static void w(String tag, String format, Throwable tr,
                         Object... args) {
        if (debug) Log.w(tag, format(format, args), tr);
    }
}
