/*
 * Declares an empty interface; implementing it adds no methods.
 */
package com.lorsatix;

public interface MarkerInterface2 {
}
