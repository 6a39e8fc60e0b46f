/*
 * Declares a final class with no members, code or state.
 */
package com.lorsatix;

public final class EmptyMarker {
}
