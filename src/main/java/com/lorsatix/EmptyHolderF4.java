/*
 * Declares a final, member-free class with no fields or methods.
 */
package com.lorsatix;

public final class EmptyHolderF4 {}
