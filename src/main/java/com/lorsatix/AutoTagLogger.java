package com.lorsatix;

import android.util.Log;

/**
 * Log output of the auto-tagging helpers, all under one tag.
 */
public final class AutoTagLogger {

    private static final String TAG = "AutoTagging";

    private AutoTagLogger() {
    }

    public static void logError(String message) {
        Log.e(TAG, message);
    }
}
