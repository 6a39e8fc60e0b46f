/*
 * Checked exception that carries only a message, so callers must catch or declare it.
 */
package com.lorsatix;

public class ValidationException extends Exception {

    public ValidationException(final String message) {
        super(message);
    }
}
