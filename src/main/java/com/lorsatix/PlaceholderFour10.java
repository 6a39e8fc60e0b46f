/*
 * Final class with no members; it holds nothing and does nothing.
 */
package com.lorsatix;

public final class PlaceholderFour10 {}
