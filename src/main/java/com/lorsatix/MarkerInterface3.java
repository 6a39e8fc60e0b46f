/*
 * Empty interface with no methods; types take part only by implementing it.
 */
package com.lorsatix;

public interface MarkerInterface3 {
}
