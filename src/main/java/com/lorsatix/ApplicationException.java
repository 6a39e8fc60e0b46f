/*
 * Application error type adding no state; both constructors pass message and optional cause to
 * BaseTextException.
 */
package com.lorsatix;

public class ApplicationException extends BaseTextException {

    public ApplicationException(String message) {
        super(message);
    }

    public ApplicationException(String message, Throwable cause) {
        super(message, cause);
    }
}
