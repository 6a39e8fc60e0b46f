/*
 * A static logging front end over android.util.Log that drops every call unless setDebug(true) has
 * been called, since the debug flag starts false. The message variants pass a printf-style format
 * and its arguments through a shared format helper before logging. The Throwable variants either
 * log the message as given or format it first, then attach the throwable. The flag is a plain
 * static field shared by all callers.
 */
package com.lorsatix.cc_loc.utils;

import android.util.Log;

public class Logger {

    private static final String TAG = Logger.class.getSimpleName();
    private static final String EMPTY = "";
    private static boolean debug;


    private Logger(){}

    public static void setDebug(boolean showLogs) {
        debug = showLogs;
    }



    public static void d(String tag, String format, Object... arguments) {
        if(debug) {
            Log.d(tag, format(format, arguments));
        }
    }

    public static void e(String tag, String format, Object... arguments) {
        if(debug) {
            Log.e(tag, format(format, arguments));
        }
    }

    /**
     * A null format is replaced by the empty constant, so String.format never receives null. A
     * RuntimeException from a bad pattern or argument, such as "%d" with a String, is caught and
     * reported through w under this class's tag instead of reaching the caller.
     */
    private static String format(String format, Object... arguments) {

        String realFormat = format != null ? format : EMPTY;
        try {
            return String.format(realFormat, arguments);
        } catch(RuntimeException e) {
            w(TAG, "format error. reason=%s, format=%s", e.getMessage(), format);
            return String.format(EMPTY, format);
        }
    }

    public static void i(String tag, String format, Object... arguments) {
        if(debug) {
            Log.i(tag, format(format, arguments));
        }
    }

    /**
     * Logs only the stack trace, under this class's own tag with an empty message.
     */
    public static void printException(Throwable ex) {
        if(debug) {
            Log.e(TAG, EMPTY, ex);
        }
    }

    public static void v(String tag, String format, Object... arguments) {
        if(debug) {
            Log.v(tag, format(format, arguments));
        }
    }

    public static void w(String tag, String format, Object... arguments) {
        if(debug) {
            Log.w(tag, format(format, arguments));
        }
    }

    /**
     * Java prefers a non-varargs match, so a call with exactly one Throwable after the message
     * binds to these overloads, and the message is logged unformatted.
     */
    public static void d(String tag, String message, Throwable throwable) {
        if(debug) {
            Log.d(tag, message, throwable);
        }
    }

    public static void e(String tag, String message, Throwable throwable) {
        if(debug) {
            Log.e(tag, message, throwable);
        }
    }

    public static void i(String tag, String message, Throwable throwable) {
        if(debug) {
            Log.i(tag, message, throwable);
        }
    }

    public static void v(String tag, String message, Throwable throwable) {
        if(debug) {
            Log.v(tag, message, throwable);
        }
    }

    public static void w(String tag, String message, Throwable throwable) {
        if(debug) {
            Log.w(tag, message, throwable);
        }
    }
    /**
     * The message is formatted with the trailing arguments first and the throwable is attached
     * afterwards, so the throwable never fills a format slot.
     */
    public static void d(String tag, String format, Throwable throwable, Object... arguments) {
        if(debug) {
            Log.d(tag, format(format, arguments), throwable);
        }
    }

    public static void e(String tag, String format, Throwable throwable, Object... arguments) {
        if(debug) {
            Log.e(tag, format(format, arguments), throwable);
        }
    }

    public static void i(String tag, String format, Throwable throwable, Object... arguments) {
        if(debug) {
            Log.i(tag, format(format, arguments), throwable);
        }
    }

    public static void v(String tag, String format, Throwable throwable, Object... arguments) {
        if(debug) {
            Log.v(tag, format(format, arguments), throwable);
        }
    }
    public static void w(String tag, String format, Throwable throwable, Object... arguments) {
        if(debug) {
            Log.w(tag, format(format, arguments), throwable);
        }
    }


}
