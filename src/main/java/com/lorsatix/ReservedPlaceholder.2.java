package com.lorsatix;

/**
 * This final class declares no members at all.
 */
public final class ReservedPlaceholder {
}
