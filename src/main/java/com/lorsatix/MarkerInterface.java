/*
 * An empty interface: implementing it adds no methods to a class.
 */
package com.lorsatix;

public interface MarkerInterface {}
