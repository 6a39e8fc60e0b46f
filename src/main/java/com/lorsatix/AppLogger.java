package com.lorsatix;

/**
 * The app's log calls under one name: messages and formats go to Logger6, chunked errors and
 * stack traces to Logger5. Like them, it logs only while logging is enabled there.
 */
public final class AppLogger {

    private AppLogger() {
    }

    public static void log(String format, Object... args) {
        Logger6.log(format, args);
    }

    public static void debug(String format, Object... args) {
        Logger6.debug(format, args);
    }

    public static void debugFormat(String format, Object... args) {
        Logger6.debug(format, args);
    }

    public static void info(String format, Object... args) {
        Logger6.info(format, args);
    }

    public static void error(String format, Object... args) {
        Logger6.error(format, args);
    }

    public static void error(Throwable t) {
        Logger6.error(t);
    }

    public static void errorChunked(String tag, String message) {
        Logger5.errorChunked(tag, message);
    }

    public static void logError(String message) {
        Logger6.error("%s", message);
    }

    public static void logException(Throwable t) {
        Logger6.error(t);
    }

    public static void printTrace(Throwable t) {
        Logger5.printTrace(t);
    }
}
