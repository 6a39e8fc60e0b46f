/*
 * Empty interface declaring no methods or constants; it serves only as a type.
 */
package com.lorsatix;

public interface ReservedMarkerThree3 {
}
