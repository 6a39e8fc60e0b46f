/*
 * Final class with nothing declared besides its implicit constructor.
 */
package com.lorsatix;

public final class ReservedStubThree3 {}
