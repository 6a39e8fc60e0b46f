package com.lorsatix;

/**
 * Final class without members; it stores nothing and cannot be subclassed.
 */
public final class BareMarker {
}
