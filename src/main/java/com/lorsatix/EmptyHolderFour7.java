/*
 * Declares an empty final class that holds no fields or methods.
 */
package com.lorsatix;

public final class EmptyHolderFour7 {
}
