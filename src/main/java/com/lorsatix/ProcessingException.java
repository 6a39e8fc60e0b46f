/*
 * Checked exception that always carries a message, optionally with an underlying cause.
 */
package com.lorsatix;

public class ProcessingException extends Exception {
    public ProcessingException(String message) {
        super(message);
    }

    public ProcessingException(String message, Throwable cause) {
        super(message, cause);
    }

}
