/*
 * Empty final class with no declared members or behavior.
 */
package com.lorsatix;

public final class ReservedMarkerE2 {}
