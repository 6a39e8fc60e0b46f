/*
 * Declares a single callback that receives one long timestamp value.
 */
package com.lorsatix;

public interface TimestampListener {
   void onTimestamp(long timestamp);
}
