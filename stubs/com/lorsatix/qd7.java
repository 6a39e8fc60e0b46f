package com.lorsatix;

import android.util.Log;

/**
 * Stand-in for a minified logging facade: formatted debug (a) and info (c) lines, written to the
 * platform log.
 */
public final class qd7 {

    private static final String TAG = "App";

    private qd7() {
    }

    public static void a(String format, Object... args) {
        Log.d(TAG, format(format, args));
    }

    public static void c(String format, Object... args) {
        Log.i(TAG, format(format, args));
    }

    private static String format(String format, Object... args) {
        if (format == null) {
            return "";
        }
        try {
            return args == null || args.length == 0 ? format : String.format(format, args);
        } catch (java.util.IllegalFormatException e) {
            return format;
        }
    }
}
