/*
 * Declares an empty final class with no fields, methods or nested types.
 */
package com.lorsatix;

public final class MaxiLienHelper {
}
