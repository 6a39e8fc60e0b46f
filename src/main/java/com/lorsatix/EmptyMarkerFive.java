/*
 * Final class with no fields or methods beyond the implicit default constructor.
 */
package com.lorsatix;

public final class EmptyMarkerFive {
}
