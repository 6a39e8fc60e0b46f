/*
 * An empty final class that holds no state and no methods.
 */
package com.lorsatix;

public final class UnusedStubThree {
}
