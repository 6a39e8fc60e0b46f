/*
 * Declares an empty interface, so implementing it requires no methods.
 */
package com.lorsatix;

public interface UnusedMarkerInterface {
}
