/*
 * Declares an empty final class with no fields, methods or behaviour.
 */
package com.lorsatix;

public final class ReservedStubThree4 { }
