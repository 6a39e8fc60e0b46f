/*
 * Static wrappers around android.util.Log, all gated by the shared enabled flag. Apart from noOp,
 * each public method logs nothing while that flag is false. Format variants build their text
 * through the private format helper, and errorChunked splits long error text into 2000-character
 * pieces. Several methods repeat the same logging under other names.
 */
package com.lorsatix;

import android.util.Log;

public class Logger5 {
    /**
     * Tag used by debugValue and by format when it reports a formatting failure.
     */
    private static final String TAG = "";

    /**
     * Public and mutable, so any caller can switch all logging on or off at once; it starts false.
     */
    public static boolean enabled = false;

    /**
     * Ignores both arguments and logs nothing, whatever enabled holds.
     */
    public static void noOp(String tag, int level) {

    }


    public static void debug(String tag, String message, Throwable e) {
        if (!enabled) {
            return;
        }
        // This Log.d overload logs the message followed by the throwable's stack trace.
        Log.d(tag, message, e);
    }

    public static void debugFormat(String tag, String format, Object... args) {
        if (!enabled) {
            return;
        }
        Log.d(tag, format(format, args));
    }


    public static void errorChunked(String tag, String msg) {
        if (!enabled) {
            return;
        }
        // Text under 2000 characters goes out in one call.
        if (msg.length() < 2000) {
            Log.e(tag, msg);
            return;
        }
        // Example with length 4500: size is 2, so i runs 0 to 2 and logs [0,2000), [2000,4000),
        // then substring(4000), because end 6000 reaches past the length.
        int size = msg.length() / 2000;

        for (int i = 0; i <= size; i++) {
            int start = i * 2000;
            int end = (i + 1) * 2000;
            if (end >= msg.length()) {
                Log.e(tag, msg.substring(start));
            } else {
                Log.e(tag, msg.substring(start, end));
            }
        }
    }

    public static void error(String tag, String message, Throwable e) {
        if (!enabled) {
            return;
        }
        Log.e(tag, message, e);
    }

    public static void errorFormat(String tag, String format, Object... args) {
        if (!enabled) {
            return;
        }
        Log.e(tag, format(format, args));
    }

    private static String format(String format, Object... args) {
        // A null format becomes an empty pattern instead of reaching String.format.
        format = (format == null) ? "" : format;
        try {
            // String.format throws a RuntimeException on a bad pattern or mismatched arguments,
            // for example %d with a String argument.
            return String.format(format, args);
        } catch (RuntimeException ex) {
            // The failure is reported through warnFormat, which logs only while enabled.
            warnFormat(TAG, "format error. reason=%s, format=%s", ex.getMessage(), format);
            return String.format("", format);
        }
    }

    public static void infoFormat(String tag, String format, Object... args) {
        if (!enabled) {
            return;
        }
        Log.i(tag, format(format, args));
    }

    public static void printTrace(Throwable t) {
        if (!enabled) {
            return;
        }
        // Writes to standard error, not to Log.
        t.printStackTrace();
    }

    public static void warnFormat(String tag, String format, Object... args) {
        if (!enabled) {
            return;
        }
        Log.w(tag, format(format, args));
    }

    public static void debug(String tag, String message) {
        if (!enabled) {
            return;
        }
        // String.valueOf turns a null message into the text null.
        Log.d(tag, String.valueOf(message));
    }

    /**
     * Logs a named value, the label followed by the value.
     */
    public static void debugValue(String label, String value) {
        if (!enabled) {
            return;
        }
        // Uses the class TAG instead of a caller tag, and string concatenation turns a null label
        // or value into null.
        Log.d(TAG, label + value);
    }

    public static void log(String tag, String message) {
        // Same as debug(tag, message), including the enabled check made there.
        debug(tag, message);
    }

    public static void info(String tag, String message) {
        if (!enabled) {
            return;
        }
        Log.i(tag, String.valueOf(message));
    }

    public static void warn(String tag, String message) {
        if (!enabled) {
            return;
        }
        Log.w(tag, String.valueOf(message));
    }

    public static void error(String tag, String message) {
        if (!enabled) {
            return;
        }
        Log.e(tag, String.valueOf(message));
    }

    public static void logException(Throwable t) {
        // Goes through printTrace, so the trace reaches standard error only while enabled.
        printTrace(t);
    }

    // The same logging under the other names callers use.

    public static void d(String tag, String message) {
        if (!enabled) {
            return;
        }
        // Unlike debug(tag, message), the message is passed as is, without String.valueOf.
        Log.d(tag, message);
    }

    public static void logMessage(String tag, String message) {
        if (!enabled) {
            return;
        }
        Log.d(tag, message);
    }

    public static void logError(String tag, String message) {
        if (!enabled) {
            return;
        }
        Log.e(tag, message);
    }

    public static void logError(Throwable t) {
        // Same path as logException.
        printTrace(t);
    }
}
