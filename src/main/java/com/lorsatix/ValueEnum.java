/*
 * Combines TemporalAccessor and Temporal2 with an integer value accessor.
 */
package com.lorsatix;

public interface ValueEnum extends TemporalAccessor, Temporal2 {
  int getValue();
}
