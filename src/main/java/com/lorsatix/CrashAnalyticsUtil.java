package com.lorsatix;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

/**
 * Writes a custom line to the crash report log: the screen or feature it came from and what
 * happened there.
 */
public final class CrashAnalyticsUtil {

    private CrashAnalyticsUtil() {
    }

    public static void createCustomLog(String message, String source) {
        FirebaseCrashlytics.getInstance().log(String.format("%s: %s", source, message));
    }
}
