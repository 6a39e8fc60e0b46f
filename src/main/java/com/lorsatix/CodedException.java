/*
 * A checked exception that carries a string error code alongside its message.
 */
package com.lorsatix;

public final class CodedException extends Exception {

    public final String errorCode;

    public CodedException(final String errorCode, final String message) {
        super(message);
        this.errorCode = errorCode;
    }

}
