/*
 * Empty final class with nothing declared inside it.
 */
package com.lorsatix;

public final class ReservedHolderSeven {
}
