/*
 * Declares an empty abstract class that has no members to inherit.
 */
package com.lorsatix;

public abstract class EmptyMarkerCx3 {
}
