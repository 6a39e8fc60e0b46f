/*
 * A final class with no fields, methods or declared constructors.
 */
package com.lorsatix;

public final class EmptyContainer {}
