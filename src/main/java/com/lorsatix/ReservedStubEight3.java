/*
 * Final class with no members beyond its implicit public constructor.
 */
package com.lorsatix;

public final class ReservedStubEight3 {}
