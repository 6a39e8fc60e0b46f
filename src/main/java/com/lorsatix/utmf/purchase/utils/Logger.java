/*
 * Wraps android.util.Log so that every call is dropped unless the static debug flag is true. Each
 * level d, e, i, v and w has three overloads: message with a throwable passed as is, message with
 * a throwable plus format args, and message with format args only. The last two run the message
 * through format first.
 */
package com.lorsatix.utmf.purchase.utils;

import android.util.Log;

public class Logger {
    private Logger() {
    }

    private static final String EMPTY = "";
    /**
     * Defaults to false, so nothing logs until some code sets it.
     */
    public static boolean debug;
    private static final String TAG = "Logger";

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

    public static void i(String tag, String message, Throwable throwable) {
        if (debug) {
            Log.i(tag, message, throwable);
        }
    }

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
     * A call with only tag, message and throwable resolves to the non-varargs overload above, so
     * that message is logged unformatted.
     */
    public static void d(String tag, String message, Throwable throwable, Object... args) {
        if (debug) {
            Log.d(tag, Logger.format(message, args), throwable);
        }
    }

    public static void e(String tag, String message, Throwable throwable, Object... args) {
        if (debug) {
            Log.e(tag, Logger.format(message, args), throwable);
        }
    }

    public static void i(String tag, String message, Throwable throwable, Object... args) {
        if (debug) {
            Log.i(tag, Logger.format(message, args), throwable);
        }
    }

    public static void v(String tag, String message, Throwable throwable, Object... args) {
        if (debug) {
            Log.v(tag, Logger.format(message, args), throwable);
        }
    }

    public static void w(String tag, String message, Throwable throwable, Object... args) {
        if (debug) {
            Log.w(tag, Logger.format(message, args), throwable);
        }
    }

    /**
     * A two-string call, like the one in DateTimeUtil.getTenureMonths, lands here with no args,
     * yet the message still goes through String.format. A stray percent sign therefore reaches the
     * catch in format.
     */
    public static void d(String tag, String message, Object... args) {
        if (debug) {
            Log.d(tag, Logger.format(message, args));
        }
    }

    public static void e(String tag, String message, Object... args) {
        if (debug) {
            Log.e(tag, Logger.format(message, args));
        }
    }
    public static void i(String tag, String message, Object... args) {
        if (debug) {
            Log.i(tag, Logger.format(message, args));
        }
    }

    public static void v(String tag, String message, Object... args) {
        if (debug) {
            Log.v(tag, Logger.format(message, args));
        }
    }

    public static void w(String tag, String message, Object... args) {
        if (debug) {
            Log.w(tag, Logger.format(message, args));
        }
    }

    /**
     * A null pattern becomes empty. On a runtime failure it logs a warning and returns an empty
     * message, since an empty pattern ignores its extra argument. The warning's own pattern uses
     * only %s, so formatting it does not fail again.
     */
    private static String format(String format, Object... args) {
        format = (format == null) ? EMPTY : format;
        try {
            return String.format(format, args);
        } catch (RuntimeException e) {
            Logger.w(TAG, "format error. reason=%s, format=%s", e.getMessage(), format);
            return String.format(EMPTY, format);
        }
    }

    public static void printException(Throwable throwable) {
    }

}
