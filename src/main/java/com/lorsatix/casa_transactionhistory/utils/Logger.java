package com.lorsatix.casa_transactionhistory.utils;

import android.util.Log;

/**
 * Use this class for all logging.
 * No Logs should happen if debug is false
 */
@SuppressWarnings("all")
public class Logger {

    /**
     * Only used as the tag of the warning that format emits when formatting fails.
     */
    private static final String TAG = "Logger";
    private static final String EMPTY = "";

    /**
     * Gates every logging method. It is false until someone sets it, so by default nothing is
     * logged and printException logs nothing either.
     */
    public static boolean debug;

    /**
     * Static-only utility; instances are never created.
     */
    private Logger() {
    }

    //region Private Methods

    /**
     * @param formatMessage the format to be used for printing the String.format
     * @param params        the String format parameter
     * @return the actual formatted String ready to be printed
     */
    private static String format(String formatMessage, Object... params) {
        // A null message is treated as empty instead of being passed to String.format.
        if (formatMessage == null) {
            formatMessage = EMPTY;
        }
        String message;
        // A malformed format or a mismatch between specifiers and arguments is reported through w
        // and never reaches the caller. That inner call passes arguments matching its own "%s"
        // pattern, so it cannot fail in turn.
        try {
            message = String.format(formatMessage, params);
        } catch (RuntimeException rte) {
            w(TAG, "format error. reason=%s, format=%s", rte.getMessage(), formatMessage);

            message = formatMessage;
        }

        return message;
    }

    //endregion

    //region Logger6 Methods for VERBOSE LEVEL

    /**
     * Send a VERBOSE log message.
     *
     * @param tag     Used to identify the source of a log message.  It usually identifies
     *                the class or activity where the log call occurs.
     * @param message The format string of the message.
     * @param args    Arguments for the format string
     */
    public static void v(String tag, String message, Object... args) {
        // format runs only when debug is set, so disabled calls skip String.format. The varargs
        // array is still built by the caller.
        if (debug) {
            Log.v(tag, format(message, args));
        }
    }

    /**
     * Send a VERBOSE log message.
     *
     * @param tag       Used to identify the source of a log message.  It usually identifies
     *                  the class or activity where the log call occurs.
     * @param message   The message to log.
     * @param throwable An exception to log
     */
    public static void v(String tag, String message, Throwable throwable) {
        // Overloads taking (tag, message, Throwable) log the message as given without calling
        // format. A call with exactly those three arguments picks this overload over the varargs
        // one, so a '%' in the message is printed literally.
        if (debug) {
            Log.v(tag, message, throwable);
        }
    }

    /**
     * Send a VERBOSE log message.
     *
     * @param tag       Used to identify the source of a log message.  It usually identifies
     *                  the class or activity where the log call occurs.
     * @param message   The format string of the message.
     * @param throwable An exception to log
     * @param args      Arguments for the format string
     */
    public static void v(String tag, String message, Throwable throwable, Object... args) {
        // Here the message is formatted with args, and the throwable is passed to Log separately.
        // It is never used as a format argument.
        if (debug) {
            Log.v(tag, format(message, args), throwable);
        }
    }

    //endregion

    //region Logger6 Methods for DEBUG LEVEL

    /**
     * Send a DEBUG log message.
     *
     * @param tag     Used to identify the source of a log message.  It usually identifies
     *                the class or activity where the log call occurs.
     * @param message The format string of the message.
     * @param args    Arguments for the format string
     */
    public static void d(String tag, String message, Object... args) {
        if (debug) {
            Log.d(tag, format(message, args));
        }
    }

    /**
     * Send a DEBUG log message.
     *
     * @param tag       Used to identify the source of a log message.  It usually identifies
     *                  the class or activity where the log call occurs.
     * @param message   The format string of the message.
     * @param throwable An exception to log
     * @param args      Arguments for the format string
     */
    public static void d(String tag, String message, Throwable throwable, Object... args) {
        if (debug) {
            Log.d(tag, format(message, args), throwable);
        }
    }

    /**
     * Send a DEBUG log message.
     *
     * @param tag       Used to identify the source of a log message.  It usually identifies
     *                  the class or activity where the log call occurs.
     * @param message   The message to log.
     * @param throwable An exception to log
     */
    public static void d(String tag, String message, Throwable throwable) {
        if (debug) {
            Log.d(tag, message, throwable);
        }
    }

    //endregion

    //region Logger6 Methods for INFO LEVEL

    /**
     * Send an INFO log message.
     *
     * @param tag     Used to identify the source of a log message.  It usually identifies
     *                the class or activity where the log call occurs.
     * @param message The format string of the message.
     * @param args    Arguments for the format string
     */
    public static void i(String tag, String message, Object... args) {
        if (debug) {
            Log.i(tag, format(message, args));
        }
    }

    /**
     * Send an INFO log message.
     *
     * @param tag       Used to identify the source of a log message.  It usually identifies
     *                  the class or activity where the log call occurs.
     * @param message   The format string of the message.
     * @param throwable An exception to log
     * @param args      Arguments for the format string
     */
    public static void i(String tag, String message, Throwable throwable, Object... args) {
        if (debug) {
            Log.i(tag, format(message, args), throwable);
        }
    }

    /**
     * Send an INFO log message.
     *
     * @param tag       Used to identify the source of a log message.  It usually identifies
     *                  the class or activity where the log call occurs.
     * @param message   The message to log.
     * @param throwable An exception to log
     */
    public static void i(String tag, String message, Throwable throwable) {
        if (debug) {
            Log.i(tag, message, throwable);
        }
    }


    //endregion Logger6 Methods for INFO LEVEL

    //region Logger6 Methods for WARN LEVEL

    /**
     * Send a WARN log message.
     *
     * @param tag     Used to identify the source of a log message.  It usually identifies
     *                the class or activity where the log call occurs.
     * @param message The format string of the message.
     * @param args    Arguments for the format string
     */
    public static void w(String tag, String message, Object... args) {
        if (debug) {
            Log.w(tag, format(message, args));
        }
    }

    /**
     * Send a WARN log message.
     *
     * @param tag       Used to identify the source of a log message.  It usually identifies
     *                  the class or activity where the log call occurs.
     * @param message   The format string of the message.
     * @param throwable An exception to log
     * @param args      Arguments for the format string
     */
    public static void w(String tag, String message, Throwable throwable, Object... args) {
        if (debug) {
            Log.w(tag, format(message, args), throwable);
        }
    }

    /**
     * Send a WARN log message.
     *
     * @param tag       Used to identify the source of a log message.  It usually identifies
     *                  the class or activity where the log call occurs.
     * @param message   The message to log.
     * @param throwable An exception to log
     */
    public static void w(String tag, String message, Throwable throwable) {
        if (debug) {
            Log.w(tag, message, throwable);
        }
    }

    //endregion Logger6 Methods for WARN LEVEL

    //region Logger6 Methods for ERROR LEVEL

    /**
     * Send a ERROR log message.
     *
     * @param tag     Used to identify the source of a log message.  It usually identifies
     *                the class or activity where the log call occurs.
     * @param message The format string of the message.
     * @param args    Arguments for the format string
     */
    public static void e(String tag, String message, Object... args) {
        if (debug) {
            Log.e(tag, format(message, args));
        }
    }

    /**
     * Send a ERROR log message.
     *
     * @param tag       Used to identify the source of a log message.  It usually identifies
     *                  the class or activity where the log call occurs.
     * @param message   The message to log.
     * @param throwable An exception to log
     */
    public static void e(String tag, String message, Throwable throwable) {
        if (debug) {
            Log.e(tag, message, throwable);
        }
    }

    /**
     * Send a ERROR log message.
     *
     * @param tag       Used to identify the source of a log message.  It usually identifies
     *                  the class or activity where the log call occurs.
     * @param message   The format string of the message.
     * @param throwable An exception to log
     * @param args      Arguments for the format string
     */
    public static void e(String tag, String message, Throwable throwable, Object... args) {
        if (debug) {
            Log.e(tag, format(message, args), throwable);
        }
    }

    //endregion Logger6 Methods for ERROR LEVEL

    //region Exception Logging

    /**
     * Does nothing.
     *
     * @param throwable the throwable
     */
    public static void printException(Throwable throwable) {
    }
    //endregion
}
