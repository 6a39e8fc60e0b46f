/*
 * IOException subtype that carries only a message and no cause.
 */
package com.lorsatix;

import java.io.IOException;

public final class RequestIoException extends IOException {
    public RequestIoException(String message) {
        super(message);
    }
}
