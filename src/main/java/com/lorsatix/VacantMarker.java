package com.lorsatix;

/**
 * No members and final; it has no state and no subclasses.
 */
public final class VacantMarker {
}
