package com.lorsatix;

/**
 * Base of the exceptions a barcode reader throws when an image holds no readable code. Readers
 * throw and catch these on every failed attempt, so the subclasses hand out one shared instance
 * with an empty stack trace unless isStackTrace asks for fresh instances with their own traces.
 */
public abstract class ReaderException extends Exception {

    /**
     * Whether each failure gets a new exception with its own stack trace. Off: decoding runs on
     * every camera frame and the traces would only cost time.
     */
    static final boolean isStackTrace = false;

    /**
     * The empty stack trace the shared instances carry.
     */
    static final StackTraceElement[] NO_TRACE = new StackTraceElement[0];

    static final StackTraceElement[] stackTrace = NO_TRACE;

    ReaderException() {
    }

    ReaderException(Throwable cause) {
        super(cause);
    }
}
