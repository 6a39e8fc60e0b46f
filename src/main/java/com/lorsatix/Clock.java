package com.lorsatix;

/**
 * Abstraction over the current time.
 */
public interface Clock {
  /**
   * Get the current time.
   *
   * @return the current time
   */
  @com.google.firebase.annotations.PublicApi
  long now();
}
