/*
 * An unchecked exception that carries only a message, through IllegalStateException.
 */
package com.lorsatix;

public final class ResourceStateException extends IllegalStateException {

    public ResourceStateException(String message) {
        super(message);
    }
}
