package com.caldefen.android.vguard;

/**
 * Failure inside the VGuard engine, reported to the app through a VGExceptionHandler.
 */
public class VGException extends Exception {

    public VGException(String message) {
        super(message);
    }

    public VGException(String message, Throwable cause) {
        super(message, cause);
    }

    public VGException(Throwable cause) {
        super(cause);
    }
}
