/*
 * Memberless final class; it holds no state and has no behaviour.
 */
package com.lorsatix;

public final class ReservedStubTwo3 {}
