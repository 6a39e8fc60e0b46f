/*
 * Final class with no members, so only its type carries meaning.
 */
package com.lorsatix;

public final class ClockMarker {
}
