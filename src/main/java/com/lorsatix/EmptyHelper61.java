package com.lorsatix;

/**
 * Final class with no fields, methods or constructors of its own.
 */
public final class EmptyHelper61 {}
