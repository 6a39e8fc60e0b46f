/*
 * Declares an empty final class; it has no fields or methods.
 */
package com.lorsatix;

public final class ReservedStubSeven {
}
