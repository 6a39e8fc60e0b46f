package com.lorsatix;

/**
 * An error raised when a request or its response fails validation; the error-mapping call
 * adapter reports it to subscribers as a composite ApiException3.
 */
public class ValidationException3 extends RuntimeException {
}
