/*
 * Final class with no members, holding no state or behavior.
 */
package com.lorsatix;

public final class ReservedHolderFive {
}
