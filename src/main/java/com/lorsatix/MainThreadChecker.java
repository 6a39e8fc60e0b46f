package com.lorsatix;

import android.os.Looper;

/**
 * Preconditions of the text change observables: a view must be given, and listening starts on
 * the main thread.
 */
public final class MainThreadChecker {

    private MainThreadChecker() {
    }

    public static <T> T checkNotNull(T value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }

    public static void checkMainThread() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Must be called from the main thread. Was: " + Thread.currentThread());
        }
    }
}
