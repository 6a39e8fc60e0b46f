/*
 * Offers the same static v, d, i, w, e and wtf overloads as android.util.Log, but every method
 * ignores its arguments and returns -1, so callers can keep their logging calls while nothing
 * reaches the system log. The private constructor prevents instances.
 */
package com.caldefen.android.internal.vguard.util;

public class Log {
  private Log() {}

  public static int v(String tag, String msg) {
    return -1;
  }

  public static int v(String tag, String msg, Throwable tr) {
    return -1;
  }

  public static int d(String tag, String msg) {
    return -1;
  }

  public static int d(String tag, String msg, Throwable tr) {
    return -1;
  }

  public static int i(String tag, String msg) {
    return -1;
  }

  public static int i(String tag, String msg, Throwable tr) {
    return -1;
  }

  public static int w(String tag, String msg) {
    return -1;
  }

  public static int w(String tag, String msg, Throwable tr) {
    return -1;
  }

  public static int w(String tag, Throwable tr) {
    return -1;
  }

  public static int e(String tag, String msg) {
    return -1;
  }

  public static int e(String tag, String msg, Throwable tr) {
    return -1;
  }

  public static int wtf(String tag, String msg) {
    return -1;
  }

  public static int wtf(String tag, Throwable tr) {
    return -1;
  }

  public static int wtf(String tag, String msg, Throwable tr) {
    return -1;
  }
}
