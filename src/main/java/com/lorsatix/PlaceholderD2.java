package com.lorsatix;

/**
 * Final class with no members of its own at all.
 */
public final class PlaceholderD2 {
}
