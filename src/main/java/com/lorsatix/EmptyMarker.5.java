/*
 * Declares a final class that has no fields, constructors or methods.
 */
package com.lorsatix;

public final class EmptyMarker {
}
