/*
 * Wraps android.util.Log with static d, e, i, v and w methods that log only while the static debug
 * flag is true, so callers need no checks of their own. Varargs overloads build the message with
 * String.format through a private helper, while the overloads taking only a Throwable pass the
 * text to Log unformatted.
 */
package com.lorsatix.fd_create.base.helper;

import android.util.Log;

/**
 * This is a verbose logger class to log various kinds of messages via android
 * log. The verbosity of the app's log is controlled by the debug flag.
 */
public class Logger {
	private static final String TAG = Logger.class.getSimpleName();
	/**
	 * Every method checks this flag before touching Log; while it is false, nothing is logged and
	 * no formatting work is done.
	 */
	private static boolean debug;
	private static final String EMPTY = "";

	/**
	 * default private constructor.
	 */
	private Logger() {

	}

	public static void d(String tag, String format,
			Object... variousInputParams) {
		if (debug) {
			Log.d(tag, format(format, variousInputParams));
		}
	}

	public static void e(String tag, String format,
			Object... variousInputParams) {
		if (debug) {
			Log.e(tag, format(format, variousInputParams));
		}
	}

	/**
	 * A null format is replaced by the empty string before formatting. If String.format throws,
	 * for example with format "%d" and argument "x", the failure goes through w and the method
	 * falls back to formatting the empty string, so the logged message is empty.
	 */
	private static String format(String format, Object... args) {
		String safeFormat = null == format ? EMPTY : format;

		try {
			return String.format(safeFormat, args);
		} catch (RuntimeException e) {
			// This call re-enters format, but its own format string with two arguments cannot
			// fail, so the recursion stops after one level.
			Logger.w(TAG, "format error. reason=%s, format=%s",
					e.getMessage(),
					format);
		}

		return String.format(EMPTY, format);
	}

	public static void i(String tag, String format,
			Object... variousInputParams) {
		if (debug) {
			Log.i(tag, format(format, variousInputParams));
		}
	}

	public static void v(String tag, String format,
			Object... variousInputParams) {
		if (debug) {
			Log.v(tag, format(format, variousInputParams));
		}
	}

	private static void w(String tag, String format,
						 Object... variousInputParams) {
		if (debug) {
			Log.w(tag, format(format, variousInputParams));
		}
	}

	/**
	 * With a Throwable as the third argument Java picks this overload over the varargs one, so
	 * d(tag, "id=%s", ex) logs "id=%s" literally, together with the stack trace.
	 */
	public static void d(String tag, String format, Throwable t) {
		if (debug) {
			Log.d(tag, format, t);
		}
	}

	public static void e(String tag, String format, Throwable t) {
		if (debug) {
			Log.e(tag, format, t);
		}
	}

	public static void i(String tag, String format, Throwable t) {
		if (debug) {
			Log.i(tag, format, t);
		}
	}

	public static void v(String tag, String format, Throwable t) {
		if (debug) {
			Log.v(tag, format, t);
		}
	}

	public static void w(String tag, String format, Throwable t) {
		if (debug) {
			Log.w(tag, format, t);
		}
	}

	public static void d(String tag, String format, Throwable t,
			Object... variousInputParams) {
		if (debug) {
			Log.d(tag, format(format, variousInputParams), t);
		}
	}

	public static void e(String tag, String format, Throwable t,
			Object... variousInputParams) {
		if (debug) {
			Log.e(tag, format(format, variousInputParams), t);
		}
	}

	public static void i(String tag, String format, Throwable t,
			Object... variousInputParams) {
		if (debug) {
			Log.i(tag, format(format, variousInputParams), t);
		}
	}

	public static void v(String tag, String format, Throwable t,
			Object... variousInputParams) {
		if (debug) {
			Log.v(tag, format(format, variousInputParams), t);
		}
	}

	public static void w
			(
					String tag,
					String format,
					Throwable t,
					Object... variousInputParams
			) {
		if (debug) {
			Log.w(tag, format(format, variousInputParams), t);
		}
	}
}
