package com.lorsatix;

/**
 * Unchecked exception with no declared constructors, so instances carry no message.
 */
public class ValidationException2 extends RuntimeException {

}
