/*
 * Final class with no body, so only its implicit constructor exists.
 */
package com.lorsatix;

public final class EmptyMarkerThree {
}
