/*
 * A final class whose body is empty and holds nothing.
 */
package com.lorsatix;

public final class UnusedStubSeven {
}
