package com.lorsatix;

/**
 * An error that the call adapter reports as unexpected, whatever its cause.
 */
public class UnexpectedErrorException extends RuntimeException {
}
