/*
 * Process-wide logger that builds a LogEntry from the OS version, SDK version, message and current
 * timestamp, and writes it through a VtapLogDatabase opened and closed for each call.
 */
package com.caldefen.android.vtap;

import android.content.Context;
import android.os.Build;

public class VtapLogger {

    private static VtapLogger instance = null;

    private VtapLogger() {
    }

    public static VtapLogger getInstance(Context context) {
        if (instance == null) {
            instance = new VtapLogger();
        }
        // Each call replaces the stored context, so log uses whichever context was passed most
        // recently.
        instance.context = context;
        sdkVersion = "4.9.1.3(0bff7528)";
        return instance;
    }

    public Context context;

    private static String sdkVersion;
    private String osVersion = Build.VERSION.RELEASE;

    public final void log(String message, boolean sendServer) {
        VtapLogDatabase vtapLogDatabase = new VtapLogDatabase(context);
        LogEntry logEntry = new LogEntry(osVersion, sdkVersion, message, VtapUtils.currentTimestamp());
        vtapLogDatabase.insertLog(logEntry, sendServer);
        vtapLogDatabase.close();
    }
}
