package com.lorsatix;

/**
 * Unchecked exception carrying a fixed message about failing to bind to the service.
 */
public final class ServiceBindException extends RuntimeException {

    public ServiceBindException() {
        super("Failed to bind to the service.");
    }
}
