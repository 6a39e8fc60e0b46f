/*
 * Declares a final class with no members, fields or methods.
 */
package com.lorsatix;

public final class EmptyStub {}
