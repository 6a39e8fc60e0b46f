/*
 * Declares an empty final class; it has no declared fields or methods.
 */
package com.lorsatix;

public final class ReservedHolderTen2 {
}
