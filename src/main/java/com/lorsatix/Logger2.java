package com.lorsatix;

import android.util.Log;

/**
 * App-wide static logger over android.util.Log. Like the other loggers here it is off by default:
 * nothing is logged until a caller sets {@link #debugEnabled}.
 */
public class Logger2 {
    private static final String TAG = "Logger2";

    private static final int CHUNK_SIZE = 2000;

    public static boolean debugEnabled = false;

    public static void debug(String tag, String message) {
        if (!debugEnabled) {
            return;
        }
        Log.d(tag, String.valueOf(message));
    }

    public static void debug(String tag, String message, Throwable e) {
        if (!debugEnabled) {
            return;
        }
        Log.d(tag, String.valueOf(message), e);
    }

    /** A message without a tag is logged under this class's tag. */
    public static void debug(String message) {
        debug(TAG, message);
    }

    public static void log(String message) {
        debug(TAG, message);
    }

    public static void logError(Throwable t) {
        printTrace(t);
    }

    public static void d(String tag, String message) {
        debug(tag, message);
    }

    public static void debugLog(String tag, String message) {
        debug(tag, message);
    }

    public static void debugMessage(String tag, String message) {
        debug(tag, message);
    }

    public static void log(String tag, String message) {
        debug(tag, message);
    }

    public static void debugFormat(String tag, String format, Object... args) {
        if (!debugEnabled) {
            return;
        }
        Log.d(tag, format(format, args));
    }

    /** Format without a tag: the message is logged under this class's tag. */
    public static void debugFormat(String format, Object... args) {
        if (!debugEnabled) {
            return;
        }
        Log.d(TAG, format(format, args));
    }

    public static void info(String tag, String message) {
        if (!debugEnabled) {
            return;
        }
        Log.i(tag, String.valueOf(message));
    }

    public static void infoFormat(String tag, String format, Object... args) {
        if (!debugEnabled) {
            return;
        }
        Log.i(tag, format(format, args));
    }

    public static void error(String tag, String message) {
        if (!debugEnabled) {
            return;
        }
        Log.e(tag, String.valueOf(message));
    }

    public static void error(String tag, String message, Throwable e) {
        if (!debugEnabled) {
            return;
        }
        Log.e(tag, String.valueOf(message), e);
    }

    public static void errorFormat(String tag, String format, Object... args) {
        if (!debugEnabled) {
            return;
        }
        Log.e(tag, format(format, args));
    }

    /**
     * Logcat cuts long entries, so a message of 2000 characters or more is logged in 2000-character
     * pieces.
     */
    public static void errorChunked(String tag, String msg) {
        if (!debugEnabled) {
            return;
        }
        msg = String.valueOf(msg);
        if (msg.length() < CHUNK_SIZE) {
            Log.e(tag, msg);
            return;
        }
        for (int start = 0; start < msg.length(); start += CHUNK_SIZE) {
            Log.e(tag, msg.substring(start, Math.min(msg.length(), start + CHUNK_SIZE)));
        }
    }

    public static void printTrace(Throwable t) {
        if (!debugEnabled || t == null) {
            return;
        }
        Log.e(TAG, Log.getStackTraceString(t));
    }

    public static void logException(Throwable t) {
        printTrace(t);
    }

    public static void i(Throwable t) {
        if (!debugEnabled || t == null) {
            return;
        }
        Log.i(TAG, String.valueOf(t.getMessage()), t);
    }

    public static void onPushEnabled() {
        if (!debugEnabled) {
            return;
        }
        Log.i(TAG, "push enabled");
    }

    private static String format(String format, Object... args) {
        format = (format == null) ? "" : format;
        if (args == null || args.length == 0) {
            return format;
        }
        try {
            return String.format(format, args);
        } catch (RuntimeException ex) {
            Log.w(TAG, "format error. reason=" + ex.getMessage() + ", format=" + format);
            return format;
        }
    }
}
