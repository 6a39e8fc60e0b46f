/*
 * Empty final class with no members; it can be named as a type but holds nothing.
 */
package com.lorsatix;

public final class ReservedStub18 {
}
