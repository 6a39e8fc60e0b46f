/*
 * Final class that has no fields, methods or declared constructors.
 */
package com.lorsatix;

public final class UnusedStubOne {
}
