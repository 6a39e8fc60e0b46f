/*
 * Empty final class with no members, data or behaviour.
 */
package com.lorsatix;

public final class ReservedMarker8 {
}
