/*
 * Unchecked exception that takes a message and a cause and passes both to RuntimeException.
 */
package com.lorsatix;

/**
 * 错误包裹
 */
public class WrappedException extends RuntimeException {

    public WrappedException(String message, Throwable cause) {
        super(message, cause);
    }
}
