/*
 * Declares a final class with no members, so nothing in it runs.
 */
package com.lorsatix;

public final class EmptyMarkerB2 {}
