/*
 * Empty final class that declares nothing beyond its own type name.
 */
package com.lorsatix;

public final class EmptyMarkerTwo {
}
