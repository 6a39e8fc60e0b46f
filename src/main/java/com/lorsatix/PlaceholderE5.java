/*
 * Declares an empty final class with no fields or methods of its own.
 */
package com.lorsatix;

public final class PlaceholderE5 {}
