/*
 * Final class with no members, so instances carry no state.
 */
package com.lorsatix;

public final class EmptyHolderBeta2 {
}
