/*
 * Declares a final class with no members and no behavior.
 */
package com.lorsatix;

public final class PlaceholderXa1 { }
