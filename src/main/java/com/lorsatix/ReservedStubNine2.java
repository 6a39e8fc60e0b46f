/*
 * Empty final class with no state or behaviour of its own.
 */
package com.lorsatix;

public final class ReservedStubNine2 {}
