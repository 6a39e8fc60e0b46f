/*
 * Wraps android.util.Log so that every call does nothing unless the static debug flag is true.
 * Each level has three overloads: a format with arguments, a plain message with a Throwable, and a
 * format with a Throwable and arguments. The overloads that format go through format, which
 * catches bad patterns instead of throwing.
 */
package com.lorsatix.maxilien.utils;

import android.util.Log;

public class Logger {

  private static final String TAG = "Logger";

  private static final String EMPTY = "";

  /**
   * Public and mutable. It defaults to false, so nothing is logged until a caller sets it.
   */
  public static boolean debug;

  private Logger() {
    // no-op.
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
   * A null message is treated as the empty pattern. A malformed pattern or a mismatched argument
   * throws, for example "%d" given a String. That failure is reported through w and does not reach
   * the caller.
   */
  private static String format(String msg, Object... args) {
    String format = msg != null ? msg : EMPTY;

    try {
      return String.format(format, args);

    } catch (RuntimeException e) {
      // This warning's pattern uses only %s, which accepts any argument, so the nested format call
      // cannot fail again.
      w(TAG, "format error. reason=%s, format=%s", e.getMessage(), msg);
      return String.format(EMPTY, msg);
    }

  }

  public static void i(String tag, String format, Object... args) {
    if (debug) {
      Log.i(tag, format(format, args));
    }
  }

  /**
   * Prints to standard error only while debug is on.
   */
  public static void printException(Throwable t) {
    if (debug) {
      t.printStackTrace();
    }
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
   * The message goes out unformatted, so a % sign in it is not read as a placeholder.
   */
  public static void d(String tag, String messageString, Throwable throwable) {
    if (debug) {
      Log.d(tag, messageString, throwable);
    }
  }

  public static void e(String tag, String messageString, Throwable throwable) {
    if (debug) {
      Log.e(tag, messageString, throwable);
    }
  }

  public static void i(String tag, String messageString, Throwable throwable) {
    if (debug) {
      Log.i(tag, messageString, throwable);
    }
  }

  public static void v(String tag, String messageString, Throwable throwable) {
    if (debug) {
      Log.v(tag, messageString, throwable);
    }
  }

  public static void w(String tag, String messageString, Throwable throwable) {
    if (debug) {
      Log.w(tag, messageString, throwable);
    }
  }


  /**
   * A call such as d(tag, msg, t) with nothing after the Throwable resolves to the non-varargs
   * overload above. Java prefers a fixed-arity match over varargs.
   */
  public static void d(String tag, String format, Throwable throwable, Object... args) {
    if (debug) {
      Log.d(tag, format(format, args), throwable);
    }
  }

  public static void e(String tag, String format, Throwable throwable, Object... args) {
    if (debug) {
      Log.e(tag, format(format, args), throwable);
    }
  }

  public static void i(String tag, String format, Throwable throwable, Object... args) {
    if (debug) {
      Log.i(tag, format(format, args), throwable);
    }
  }

  public static void v(String tag, String format, Throwable throwable, Object... args) {
    if (debug) {
      Log.v(tag, format(format, args), throwable);
    }
  }

  public static void w(String tag, String format, Throwable throwable, Object... args) {
    if (debug) {
      Log.w(tag, format(format, args), throwable);
    }
  }
}
