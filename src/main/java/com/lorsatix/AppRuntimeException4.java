/*
 * Unchecked exception carrying a message and, optionally, the underlying cause.
 */
package com.lorsatix;

public class AppRuntimeException4 extends RuntimeException {

    public AppRuntimeException4(String message) {
        super(message);
    }

    public AppRuntimeException4(String message, Throwable cause) {
        super(message, cause);
    }

}
