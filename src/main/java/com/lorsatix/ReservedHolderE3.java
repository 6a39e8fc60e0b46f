/*
 * Empty final class with only a public no-argument constructor and no state.
 */
package com.lorsatix;

public final class ReservedHolderE3 {
   public ReservedHolderE3() {
   }
}
