package com.lorsatix;

/**
 * Custom checked exception carrying a message.
 */
public class OperationException extends Exception {
    /**
     * Extends Exception()
     *
     * @param message detail message
     */
    public OperationException(String message) {
        // The message becomes the detail message; no cause is attached.
        super(message);
    }
}
