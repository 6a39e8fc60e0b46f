package com.lorsatix;

/**
 * Empty final class with no members, state or behaviour.
 */
public final class PlaceholderTypeD {
}
