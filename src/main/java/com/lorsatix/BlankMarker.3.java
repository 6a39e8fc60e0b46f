package com.lorsatix;

/**
 * Memberless final class; it carries no data and cannot be extended.
 */
public final class BlankMarker {
}
