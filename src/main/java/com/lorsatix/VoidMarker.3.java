/*
 * Final class with an empty body and no declared members.
 */
package com.lorsatix;

public final class VoidMarker {
}
