/*
 * Declares a final class with no declared members; it cannot be subclassed.
 */
package com.lorsatix;

public final class EmptyMarkerA {
}
