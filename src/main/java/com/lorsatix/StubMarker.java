package com.lorsatix;

/**
 * Final empty class; it defines no fields or behaviour.
 */
public final class StubMarker {
}
