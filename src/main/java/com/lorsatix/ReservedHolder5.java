/*
 * Empty final class with only a public no-argument constructor and no state.
 */
package com.lorsatix;

public final class ReservedHolder5 {
   public ReservedHolder5() {
   }
}
