/*
 * Static wrappers over android.util.Log that write only while the public debug flag is true; the
 * flag is false until some code sets it. The varargs overloads build their message printf-style
 * through format, while the overloads taking a plain message and a Throwable pass both straight
 * through.
 */
package com.lorsatix.cc_sbi.utils;

import android.util.Log;

public class Logger {

    private static final String EMPTY = "";
    private static final String TAG = Logger.class.getSimpleName();
    /**
     * Every logging method reads this at call time, so changing it takes effect on the next call.
     */
    public static boolean debug;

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

    /**
     * A null pattern is treated as empty. If the pattern and arguments do not match, String.format
     * throws, a warning is logged through w, and an empty message is returned so the caller still
     * logs instead of failing.
     */
    private static String format(String format, Object... args) {
        try {
            return String.format(format == null ? EMPTY : format, args);
        } catch (RuntimeException e) {
            Logger.w(TAG, "format error. reason=%s, format=%s", e.getMessage(), format);
            return String.format(EMPTY, format);
        }
    }

    public static void i(String tag, String format, Object... args) {
        if (debug) {
            Log.i(tag, format(format, args));
        }
    }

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
     * Java prefers this non-varargs overload for a call like d(tag, msg, throwable), so the
     * message is not formatted; adding arguments after the Throwable reaches the formatting
     * overloads below.
     */
    public static void d(String tag, String msg, Throwable tr) {
        if (debug) {
            Log.d(tag, msg, tr);
        }
    }

    public static void e(String tag, String msg, Throwable tr) {
        if (debug) {
            Log.e(tag, msg, tr);
        }
    }

    public static void i(String tag, String msg, Throwable tr) {
        if (debug) {
            Log.i(tag, msg, tr);
        }
    }

    public static void v(String tag, String msg, Throwable tr) {
        if (debug) {
            Log.v(tag, msg, tr);
        }
    }

    public static void w(String tag, String msg, Throwable tr) {
        if (debug) {
            Log.w(tag, msg, tr);
        }
    }

    public static void d(String tag, String format, Throwable tr, Object... args) {
        if (debug) {
            Log.d(tag, format(format, args), tr);
        }
    }

    public static void e(String tag, String format, Throwable tr, Object... args) {
        if (debug) {
            Log.e(tag, format(format, args), tr);
        }
    }

    public static void i(String tag, String format, Throwable tr, Object... args) {
        if (debug) {
            Log.i(tag, format(format, args), tr);
        }
    }

    public static void v(String tag, String format, Throwable tr, Object... args) {
        if (debug) {
            Log.v(tag, format(format, args), tr);
        }
    }

    public static void w(String tag, String format, Throwable tr, Object... args) {
        if (debug) {
            Log.w(tag, format(format, args), tr);
        }
    }

}
