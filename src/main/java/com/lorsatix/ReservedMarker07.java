/*
 * Final class with no members; nothing here can be called or set.
 */
package com.lorsatix;

public final class ReservedMarker07 {
}
