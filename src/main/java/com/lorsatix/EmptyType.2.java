/*
 * An empty final class with only the implicit default constructor.
 */
package com.lorsatix;

public final class EmptyType {}
