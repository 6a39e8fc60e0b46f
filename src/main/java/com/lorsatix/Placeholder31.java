/*
 * Final class with an empty body and only the default constructor.
 */
package com.lorsatix;

public final class Placeholder31 {}
