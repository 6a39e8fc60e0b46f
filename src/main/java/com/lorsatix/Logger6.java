package com.lorsatix;

import android.util.Log;

/**
 * Static logger in tree style: a message is a format with arguments, logged under the tag given
 * through {@link #tag(String)} or else under the simple name of the calling class. Off by default:
 * nothing is logged until a caller sets {@link #enabled}.
 */
public class Logger6 {

    public static boolean enabled = false;

    private static final int MAX_TAG_LENGTH = 23;

    /** A logger bound to one tag. */
    public static class TaggedLogger {
        private final String tag;

        TaggedLogger(String tag) {
            this.tag = tag;
        }

        public void log(String format, Object... args) {
            print(Log.DEBUG, tag, null, format, args);
        }

        public void debug(String format, Object... args) {
            print(Log.DEBUG, tag, null, format, args);
        }

        public void info(String format, Object... args) {
            print(Log.INFO, tag, null, format, args);
        }

        public void warn(String format, Object... args) {
            print(Log.WARN, tag, null, format, args);
        }

        public void error(String format, Object... args) {
            print(Log.ERROR, tag, null, format, args);
        }

        public void error(Throwable t) {
            print(Log.ERROR, tag, t, null);
        }
    }

    public static TaggedLogger tag(String tag) {
        return new TaggedLogger(tag);
    }

    public static TaggedLogger forTag(String tag) {
        return new TaggedLogger(tag);
    }

    public static TaggedLogger getLogger(String tag) {
        return new TaggedLogger(tag);
    }

    public static void log(String format, Object... args) {
        print(Log.DEBUG, null, null, format, args);
    }

    public static void debug(String format, Object... args) {
        print(Log.DEBUG, null, null, format, args);
    }

    public static void format(String format, Object... args) {
        print(Log.DEBUG, null, null, format, args);
    }

    public static void logFormat(String format, Object... args) {
        print(Log.DEBUG, null, null, format, args);
    }

    public static void logMessage(String message) {
        print(Log.DEBUG, null, null, message);
    }

    public static void logWithTag(String tag, String message) {
        print(Log.DEBUG, tag, null, message);
    }

    public static void d(Throwable t) {
        print(Log.DEBUG, null, t, null);
    }

    public static void info(String format, Object... args) {
        print(Log.INFO, null, null, format, args);
    }

    public static void i(String format, Object... args) {
        print(Log.INFO, null, null, format, args);
    }

    public static void logInfo(String format, Object... args) {
        print(Log.INFO, null, null, format, args);
    }

    public static void warn(String format, Object... args) {
        print(Log.WARN, null, null, format, args);
    }

    public static void error(String format, Object... args) {
        print(Log.ERROR, null, null, format, args);
    }

    public static void error(Throwable t) {
        print(Log.ERROR, null, t, null);
    }

    public static void e(Throwable t, String format, Object... args) {
        print(Log.ERROR, null, t, format, args);
    }

    public static void logError(String format, Object... args) {
        print(Log.ERROR, null, null, format, args);
    }

    public static void logError(Throwable t) {
        print(Log.ERROR, null, t, null);
    }

    public static void logException(Throwable t) {
        print(Log.ERROR, null, t, null);
    }

    private static void print(int priority, String tag, Throwable t, String format, Object... args) {
        if (!enabled) {
            return;
        }
        String message = formatMessage(format, args);
        if (t != null) {
            String trace = Log.getStackTraceString(t);
            message = message.isEmpty() ? trace : message + "\n" + trace;
        }
        if (message.isEmpty()) {
            return;
        }
        Log.println(priority, tag != null ? tag : callerTag(), message);
    }

    /** Formats only when arguments are given, so a plain message may hold a '%'. */
    private static String formatMessage(String format, Object... args) {
        if (format == null) {
            return "";
        }
        if (args == null || args.length == 0) {
            return format;
        }
        try {
            return String.format(format, args);
        } catch (RuntimeException ex) {
            return format;
        }
    }

    /** Simple name of the first class on the stack outside this logger. */
    private static String callerTag() {
        for (StackTraceElement element : new Throwable().getStackTrace()) {
            String className = element.getClassName();
            if (!className.startsWith(Logger6.class.getName())) {
                String tag = className.substring(className.lastIndexOf('.') + 1);
                int inner = tag.indexOf('$');
                if (inner > 0) {
                    tag = tag.substring(0, inner);
                }
                return tag.length() > MAX_TAG_LENGTH ? tag.substring(0, MAX_TAG_LENGTH) : tag;
            }
        }
        return "Logger6";
    }
}
