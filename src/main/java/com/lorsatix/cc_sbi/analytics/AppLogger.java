/*
 * Static logging facade over android.util.Log in which every method does nothing unless the shared
 * debug flag is true. The varargs overloads run the message through String.format first. The plain
 * Throwable overloads log the message as given.
 */
package com.lorsatix.cc_sbi.analytics;

import android.util.Log;

public class AppLogger {
    private static final String EMPTY = "";
    private static final String TAG = "AppLogger";

    /**
     * Starts false, so nothing is logged until the host sets it; one flag gates every level at
     * once.
     */
    public static boolean debug;

    public static void d(String tag, int msg) {
    }

    public static void d(String tag, String msg, Object... args) {
        if (debug) {
            Log.d(tag, format(msg, args));
        }
    }

    public static void e(String tag, String msg, Object... args) {
        if (debug) {
            Log.e(tag, format(msg, args));
        }
    }

    /**
     * A null pattern is treated as empty, and surplus arguments are ignored by String.format. A
     * bad pattern such as "id=%d" with the argument "x" throws a RuntimeException, which the catch
     * turns into a warning plus an empty message instead of crashing the caller.
     */
    private static String format(String pattern, Object... args) {
        try {
            return String.format(pattern == null ? EMPTY : pattern, args);
        } catch (RuntimeException e) {
            // The warning's own pattern is valid, so this nested format call cannot fail again and
            // recurse.
            w(TAG, "format error. reason=%s, format=%s", e.getMessage(), pattern);
            return String.format(EMPTY, pattern);
        }
    }

    public static void i(String tag, String msg, Object... args) {
        if (debug) {
            Log.i(tag, format(msg, args));
        }
    }

    public static void printException(Throwable e) {
        if (debug) {
            // The stack trace goes to standard error, not through Log.
            e.printStackTrace();
        }
    }

    public static void v(String tag, String msg, Object... args) {
        if (debug) {
            Log.v(tag, format(msg, args));
        }
    }

    public static void w(String tag, String msg, Object... args) {
        if (debug) {
            Log.w(tag, format(msg, args));
        }
    }

    /**
     * A call such as d(tag, "msg", ex) resolves to this overload rather than the varargs one, so
     * percent signs in msg are left unformatted.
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

    /**
     * Both a format argument and a Throwable are needed to reach this overload; the message is
     * formatted and the throwable is logged with it.
     */
    public static void d(String tag, String msg, Throwable tr, Object... args) {
        if (debug) {
            Log.d(tag, format(msg, args), tr);
        }
    }

    public static void e(String tag, String msg, Throwable tr, Object... args) {
        if (debug) {
            Log.e(tag, format(msg, args), tr);
        }
    }

    public static void i(String tag, String msg, Throwable tr, Object... args) {
        if (debug) {
            Log.i(tag, format(msg, args), tr);
        }
    }

    public static void v(String tag, String msg, Throwable tr, Object... args) {
        if (debug) {
            Log.v(tag, format(msg, args), tr);
        }
    }

    public static void w(String tag, String msg, Throwable tr, Object... args) {
        if (debug) {
            Log.w(tag, format(msg, args), tr);
        }
    }
}
