/*
 * Final class with no members and no behavior of its own.
 */
package com.lorsatix;

public final class UnusedStubSix {
}
