/*
 * Unchecked exception carrying only a message, so callers need not declare it.
 */
package com.lorsatix;

public class AppException extends RuntimeException {

    public AppException(String message) {
        super(message);
    }
}
