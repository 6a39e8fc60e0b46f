/*
 * Unchecked exception type that adds nothing to RuntimeException beyond its own name.
 */
package com.lorsatix;

public class AppRuntimeException extends RuntimeException {
}
