// Stand-in for the AppDynamics mobile agent's internal logger (com.appdynamics.eumagent.runtime.logging.ADLog).
package com.appdynamics.eumagent.runtime.logging;

import android.util.Log;

public final class ADLog {
    private static final String TAG = "AppDynamics";
    private static volatile int loggingLevel;

    private ADLog() {
    }

    public static void setLoggingLevel(int level) {
        loggingLevel = level;
    }

    public static void logInfo(String message) {
        if (loggingLevel > 0) {
            Log.i(TAG, message);
        }
    }

    public static void logAgentError(String message) {
        Log.e(TAG, message);
    }

    public static void logAgentError(String message, Throwable t) {
        Log.e(TAG, message, t);
    }
}
