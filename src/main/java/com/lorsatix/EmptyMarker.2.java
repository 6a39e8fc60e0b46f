/*
 * Final class with no members at all, so it holds no state or behavior.
 */
package com.lorsatix;

public final class EmptyMarker {}
