/*
 * Declares an empty final class that holds no members at all.
 */
package com.lorsatix;

public final class ValidationConstants {
}
