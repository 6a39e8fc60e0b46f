/*
 * Declares an empty final class with no declared fields or methods.
 */
package com.lorsatix;

public final class ReservedTypeE {}
