package com.caldefen.android.vguard;

/**
 * Receives the exceptions that VGuard raises while it starts or runs.
 */
public interface VGExceptionHandler {

    void handleException(Exception exception);
}
