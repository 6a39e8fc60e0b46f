/*
 * Empty final class with only a public no-argument constructor and no state.
 */
package com.lorsatix;

public final class ReservedHolder1b {
   public ReservedHolder1b() {
   }
}
