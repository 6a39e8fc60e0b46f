/*
 * Final class with an empty body: no fields, methods or constructors.
 */
package com.lorsatix;

public final class UnusedHolderC {}
