/*
 * Unchecked exception with an optional message; the no-argument form leaves the message null.
 */
package com.lorsatix;

public final class FrameworkException extends RuntimeException{
    public FrameworkException(String message) {
        super(message);
    }

    public FrameworkException() {

    }
}
