/*
 * Unchecked exception that can only be constructed without a message or cause.
 */
package com.lorsatix;

public class AppRuntimeException2 extends RuntimeException {
}
