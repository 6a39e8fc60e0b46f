package com.lorsatix;

/**
 * Final and memberless; it holds no state and cannot be extended.
 */
public final class HollowMarker {
}
