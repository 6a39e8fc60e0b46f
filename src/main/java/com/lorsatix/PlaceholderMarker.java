package com.lorsatix;

/**
 * Final class that declares nothing; it has no state to share.
 */
public final class PlaceholderMarker {
}
