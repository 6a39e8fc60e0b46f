/*
 * Final class with no members declared in its body.
 */
package com.lorsatix;

public final class ConstantsHolderThree3 {
}
