/*
 * Memberless final class that cannot be subclassed and does nothing.
 */
package com.lorsatix;

public final class ReservedHolderThree2 {
}
