package com.lorsatix;

import android.util.Log;

/**
 * Log tags named after their class, and informational log lines with their cause.
 */
public final class LogUtils {

    /** Warnings (each {} filled with the next argument) and errors. */
    public static final Logger logger = new Logger();

    private LogUtils() {
    }

    public static String getTag(Class<?> clazz) {
        return clazz.getSimpleName();
    }

    public static void i(String tag, String message, Throwable cause) {
        Log.i(tag, message, cause);
    }

    public static void log(String tag, String message) {
        Log.d(tag, message);
    }

    public static final class Logger {

        public void warn(String tag, String format, Object... args) {
            String message = format;
            for (Object arg : args) {
                message = message.replaceFirst("\\{\\}", java.util.regex.Matcher.quoteReplacement(String.valueOf(arg)));
            }
            Log.w(tag, message);
        }

        public void error(String tag, String message) {
            Log.e(tag, message);
        }
    }
}
