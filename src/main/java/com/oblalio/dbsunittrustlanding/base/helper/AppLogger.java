/*
 * Wraps android.util.Log in static level methods that write only while the public debug flag is
 * true, so one assignment switches all output on or off. The varargs overloads run the message
 * through format, which applies String.format and falls back when the pattern and arguments don't
 * match. The Throwable overloads pass the message unchanged and attach the throwable's stack
 * trace. Each method checks debug before formatting, so no formatting work is done while logging
 * is off.
 */
package com.oblalio.dbsunittrustlanding.base.helper;

import android.util.Log;

import androidx.annotation.Keep;

public class AppLogger {

  private static final String EMPTY = "";
  private static final String TAG = "AppLogger";
  /**
   * Defaults to false, so nothing is logged and printException prints nothing until a caller sets
   * it to true; it is read on every call, so a change takes effect at once.
   */
  public static boolean debug;

  /*
   * Log with Error levels.
   */
  @Keep
  public static void e(final String tag, final String message, final Object... args) {
    if (AppLogger.debug) {
      Log.e(tag, format(message, args));
    }
  }

  /*
   * Log with Debug levels.
   */
  @Keep
  public static void d(final String tag, final String message, final Object... args) {
    if (AppLogger.debug) {
      Log.d(tag, format(message, args));
    }
  }

  /*
   * Log with Info levels.
   */
  @Keep
  public static void i(final String tag, final String message, final Object... args) {
    if (AppLogger.debug) {
      Log.i(tag, format(message, args));
    }
  }

  /*
   * Log with Verbose levels.
   */
  @Keep
  public static void v(final String tag, final String message, final Object... args) {
    if (AppLogger.debug) {
      Log.v(tag, format(message, args));
    }
  }

  /**
   * Does nothing.
   */
  @Keep
  public static void d(final String tag, int i) {
  }

  /*
   * Warning
   */
  @Keep
  public static void w(final String tag, final String message, final Object... args) {
    if (AppLogger.debug) {
      Log.w(tag, format(message, args));
    }
  }

  /**
   * A null pattern is replaced with the empty one, so a null message does not throw here.
   */
  static private String format(final String format, final Object... args) {
    String format_ = (format == null ? EMPTY : format);
    String returnString;
    try {
      returnString = String.format(format_, args);
    } catch (RuntimeException e) {
      // A mismatched pattern, for example "%d" with a String argument, throws an
      // IllegalFormatException, which is a RuntimeException; the warning's own pattern has two %s
      // for two arguments, so this nested call does not fail again.
      w(TAG, "format error. reason=%s, format=%s", e.getMessage(), format);
      returnString = String.format(EMPTY, format);
    }
    return returnString;
  }

  /*
   * Print the stack trace
   */
  public static void printException(Throwable exception) {
    if (AppLogger.debug) {
      exception.printStackTrace();
    }
  }

  /**
   * When the third argument is a Throwable, Java picks this fixed-arity overload over the varargs
   * one, so the message is logged as written and never formatted.
   */
  @Keep
  public static void e(final String tag, final String message, final Throwable error) {
    if (AppLogger.debug) {
      Log.e(tag, message, error);
    }
  }

  @Keep
  public static void i(final String tag, final String message, final Throwable error) {
    if (AppLogger.debug) {
      Log.i(tag, message, error);
    }
  }

  @Keep
  public static void v(final String tag, final String message, final Throwable error) {
    if (AppLogger.debug) {
      Log.v(tag, message, error);
    }
  }

  @Keep
  public static void w(final String tag, final String message, final Throwable error) {
    if (AppLogger.debug) {
      Log.w(tag, message, error);
    }
  }

  @Keep
  public static void d(final String tag, final String message, final Throwable error) {
    if (AppLogger.debug) {
      Log.d(tag, message, error);
    }
  }

  @Keep
  public static void e(final String tag, final String message, final Throwable error,
                       final Object... param1) {
    if (AppLogger.debug) {
      Log.e(tag, format(message, param1), error);
    }
  }

  @Keep
  public static void i(final String tag, final String message, final Throwable error,
                       final Object... param1) {
    if (AppLogger.debug) {
      Log.i(tag, format(message, param1), error);
    }
  }

  @Keep
  public static void v(final String tag, final String message, final Throwable error,
                       final Object... param1) {
    if (AppLogger.debug) {
      Log.v(tag, format(message, param1), error);
    }
  }

  @Keep
  public static void w(final String tag, final String message, final Throwable error,
                       final Object... param1) {
    if (AppLogger.debug) {
      Log.w(tag, format(message, param1), error);
    }
  }

  @Keep
  public static void d(final String tag, final String message, final Throwable error,
                       final Object... param1) {
    if (AppLogger.debug) {
      Log.d(tag, format(message, param1), error);
    }
  }
}
