/*
 * Declares an empty final class holding no state and no methods.
 */
package com.lorsatix;

public final class ReservedStubFour {
}
