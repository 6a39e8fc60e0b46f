package com.lorsatix.qris.utils;

import android.util.Log;

/**
 * Nothing is logged until debug is set true; it starts false.
 */
public class Logger {
    private static final String TAG = Logger.class.getSimpleName();
    private static final String EMPTY = "";
    public static boolean debug;

    private Logger() {
    }

    public static void d(String tag, String msg, Object... args) {
        if (debug)
            Log.d(tag, format(msg, args));
    }

    public static void e(String tag, String msg, Object... args) {
        if (debug)
            Log.e(tag, format(msg, args));
    }

    /**
     * A null message becomes empty. A malformed pattern drops the message and logs a warning with
     * the reason and pattern instead.
     */
    private static String format(String msg, Object... args) {
        if (null == msg) {
            msg = Logger.EMPTY;
        }
        try {
            // The message is always a format pattern, even with no args, so a literal % must be
            // written %%.
            return String.format(msg, args);
        } catch (RuntimeException ex) {
            String errorMsg = "format error. reason=%s, format=%s";
            // The warning's own pattern is well-formed, so this cannot recurse again.
            w(TAG, errorMsg, ex.getMessage(), msg);
            return String.format(Logger.EMPTY, msg);
        }
    }

    public static void i(String tag, String msg, Object... args) {
        if (debug)
            Log.i(tag, format(msg, args));
    }

    /**
     * Empty body: exceptions passed here are discarded even when debug is true.
     */
    public static void printException(Throwable throwable) {
    }

    public static void v(String tag, String msg, Object... args) {
        if (debug)
            Log.v(tag, Logger.format(msg, args));
    }

    public static void w(String tag, String msg, Object... args) {
        if (debug)
            Log.w(tag, Logger.format(msg, args));
    }

    // print string message with debug level, with the help of Throwable to a general Logger
    public static void d(String tag, String msg, Throwable e) {
        if (debug)
            Log.d(tag, msg, e);
    }

    // print string message with error level, with the help of Throwable to a general Logger
    public static void e(String tag, String msg, Throwable e) {
        if (debug)
            Log.e(tag, msg, e);
    }

    // print string message with info level, with the help of Throwable to a general Logger
    public static void i(String tag, String msg, Throwable e) {
        if (debug)
            Log.i(tag, msg, e);
    }

    // print string message with verbose level, with the help of Throwable to a general Logger
    public static void v(String tag, String msg, Throwable e) {
        if (debug)
            Log.v(tag, msg, e);
    }

    // print string message with warning level, with the help of Throwable to a general Logger
    public static void w(String tag, String msg, Throwable e) {
        if (debug)
            Log.w(tag, msg, e);
    }


    public static void d(String tag, String fmt, Throwable e, Object... args) {
        if (debug)
            Log.d(tag, format(fmt, args), e);
    }

    public static void e(String tag, String fmt, Throwable e, Object... args) {
        if (debug)
            Log.e(tag, format(fmt, args), e);
    }

    public static void i(String tag, String fmt, Throwable e, Object... args) {
        if (debug)
            Log.i(tag, format(fmt, args), e);
    }

    public static void v(String tag, String fmt, Throwable e, Object... args) {
        if (debug)
            Log.v(tag, format(fmt, args), e);
    }

    public static void w(String tag, String fmt, Throwable e, Object... args) {
        if (debug)
            Log.w(tag, format(fmt, args), e);
    }
}
