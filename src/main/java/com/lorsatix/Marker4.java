/*
 * Empty marker interface: it declares no methods for implementers to supply.
 */
package com.lorsatix;

public interface Marker4 {
}
