/*
 * Unchecked exception carrying only a message, so callers need not declare it.
 */
package com.lorsatix;

public class AppRuntimeException3 extends RuntimeException
{
    public AppRuntimeException3(final String message) {
        super(message);
    }
}
