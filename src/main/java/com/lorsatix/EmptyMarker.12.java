/*
 * Declares an empty final class with no fields or methods.
 */
package com.lorsatix;

public final class EmptyMarker {
}
