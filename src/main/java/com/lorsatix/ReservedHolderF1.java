/*
 * Empty final class with only a public no-argument constructor and no state.
 */
package com.lorsatix;

public final class ReservedHolderF1 {
   public ReservedHolderF1() {
   }
}
