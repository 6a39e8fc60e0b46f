/*
 * Empty final class; it declares no state or behaviour.
 */
package com.lorsatix;

public final class EmptyMarker {
}
