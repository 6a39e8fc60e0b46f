/*
 * Empty final class; it declares nothing and cannot be extended.
 */
package com.lorsatix;

public final class ReservedStubFive3 {}
