/*
 * Final, memberless class; only the implicit no-argument constructor exists.
 */
package com.lorsatix;

public final class ReservedStubFour3 {}
