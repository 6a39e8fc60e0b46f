/*
 * Empty interface with no methods; implementing it adds no behavior.
 */
package com.lorsatix;

public interface Marker3 {
}
