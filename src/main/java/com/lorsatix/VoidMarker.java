/*
 * Declares an empty final class that defines no members or behaviour.
 */
package com.lorsatix;

public final class VoidMarker {
}
