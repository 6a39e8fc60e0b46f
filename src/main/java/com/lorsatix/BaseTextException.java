package com.lorsatix;

/**
 * Unchecked base of the errors raised while reading or working out date-time and text values.
 */
public class BaseTextException extends RuntimeException {

    public BaseTextException(String message) {
        super(message);
    }

    public BaseTextException(String message, Throwable cause) {
        super(message, cause);
    }
}
