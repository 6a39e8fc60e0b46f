/*
 * Declares a final class with no declared fields, methods or constructors.
 */
package com.lorsatix;

public final class EmptyHolderFive3 {}
