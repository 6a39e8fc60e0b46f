/*
 * Checked exception offering no-argument, message and cause constructors, each passed to
 * Exception.
 */
package com.lorsatix;

public final class ApiException2 extends Exception {
    public ApiException2() {}

    public ApiException2(String message) {
        super(message);
    }

    public ApiException2(Throwable t) {
        super(t);
    }
}
