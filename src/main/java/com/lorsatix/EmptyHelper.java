/*
 * Declares a final class with no members, so it defines no behavior.
 */
package com.lorsatix;

public final class EmptyHelper {}
