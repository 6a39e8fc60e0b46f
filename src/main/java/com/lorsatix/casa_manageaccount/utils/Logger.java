/*
 * Wraps android.util.Log so that every call, at each level, is dropped unless the static debug
 * flag is set. The varargs overloads build the message with String.format through one shared
 * helper, while the overloads taking a plain message and a Throwable pass it straight to Log.
 * Callers supply their own tag on each call.
 */
package com.lorsatix.casa_manageaccount.utils;

import android.util.Log;

/**
 * CURRENTLY LOGGING IS CONTROLLED BY BY SINGLE BOOL VALUE.
 * MAKE SURE VALUE IS WHAT YOU WANT BEFORE RELEASE.
 * USE THIS CLASS FOR DEBUG LOGGING INSTEAD OF USING THE ANDROID BUILT-IN-CLASS.
 */
public class Logger {
    /**
     * Starts false, as every static boolean does, so nothing is logged until code sets it to true;
     * it is read on each call, so changing it takes effect at once.
     */
    public static boolean debug;

    private static final String EMPTY = "";
    private static final String TAG = Logger.class.getSimpleName();

    private Logger() {
    }

    public static void d(String tag, String format, Object... args) {
        if (debug) {
            Log.d(tag, format(format, args));
        }
    }

    public static void e(String tag, String format, Object... args) {
        if (debug) {
            Log.e(tag, format(format, args));
        }
    }

    private static String format(String format, Object... args) {
        // A null format becomes the empty string, so String.format never receives a null pattern.
        format = format == null ? EMPTY : format;
        try {
            return String.format(format, args);
        } catch (RuntimeException e) {
            // A bad pattern or argument, such as "%d" given a string, throws an
            // IllegalFormatException subclass, which is a RuntimeException; the warning goes
            // through w with a fixed, valid pattern, so reporting the failure cannot fail the same
            // way.
            w(TAG, "format error. reason=%s, format=%s", e.getMessage(), format);
        }
        return String.format(EMPTY, format);
    }

    @SuppressWarnings("unused")
    public static void i(String tag, String format, Object... args) {
        if (debug) {
            Log.i(tag, format(format, args));
        }
    }

    @SuppressWarnings("unused")
    public static void printException(Throwable e) {
    }

    public static void v(String tag, String format, Object... args) {
        if (debug) {
            Log.v(tag, format(format, args));
        }
    }

    public static void w(String tag, String format, Object... args) {
        if (debug) {
            Log.w(tag, format(format, args));
        }
    }

    /**
     * The message here is used as written, with no formatting, so a literal percent sign in it is
     * kept.
     */
    public static void d(String tag, String message, Throwable throwable) {
        if (debug) {
            Log.d(tag, message, throwable);
        }
    }

    public static void e(String tag, String message, Throwable throwable) {
        if (debug) {
            Log.e(tag, message, throwable);
        }
    }

    @SuppressWarnings("unused")
    public static void i(String tag, String message, Throwable throwable) {
        if (debug) {
            Log.i(tag, message, throwable);
        }
    }

    @SuppressWarnings("unused")
    public static void v(String tag, String message, Throwable throwable) {
        if (debug) {
            Log.v(tag, message, throwable);
        }
    }

    public static void w(String tag, String message, Throwable throwable) {
        if (debug) {
            Log.w(tag, message, throwable);
        }
    }

    /**
     * Used when a Throwable is followed by format arguments; Log prints its stack trace after the
     * formatted message.
     */
    public static void d(String tag, String format, Throwable throwable, Object... args) {
        if (debug) {
            Log.d(tag, format(format, args), throwable);
        }
    }

    public static void e(String tag, String format, Throwable throwable, Object... args) {
        if (debug) {
            Log.e(tag, format(format, args), throwable);
        }
    }

    public static void i(String tag, String format, Throwable throwable, Object... args) {
        if (debug) {
            Log.i(tag, format(format, args), throwable);
        }
    }

    @SuppressWarnings("unused")
    public static void v(String tag, String format, Throwable throwable, Object... args) {
        if (debug) {
            Log.v(tag, format(format, args), throwable);
        }
    }

    public static void w(String tag, String format, Throwable throwable, Object... args) {
        if (debug) {
            Log.w(tag, format(format, args), throwable);
        }
    }
}
