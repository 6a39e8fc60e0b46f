package com.lorsatix;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

/**
 * Reports an exception that the code caught and got over to the crash reports.
 */
public final class CrashReporter {

    private CrashReporter() {
    }

    public static void recordException(Throwable throwable) {
        FirebaseCrashlytics.getInstance().recordException(throwable);
    }
}
