/*
 * Time source with one method that returns a reading in milliseconds.
 */
package com.lorsatix;

public interface Clock2 {
    long currentTimeMillis();
}
