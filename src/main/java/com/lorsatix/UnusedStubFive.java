/*
 * Final class with an empty body and no state or behavior.
 */
package com.lorsatix;

public final class UnusedStubFive {
}
