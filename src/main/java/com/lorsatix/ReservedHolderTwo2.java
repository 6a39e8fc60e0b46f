/*
 * Empty final class that declares no state and no operations.
 */
package com.lorsatix;

public final class ReservedHolderTwo2 {
}
