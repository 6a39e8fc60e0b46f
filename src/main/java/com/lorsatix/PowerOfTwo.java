/*
 * Rounds an int up to a power of two, e.g. 5 becomes 8 and 8 stays 8.
 */
package com.lorsatix;

public final class PowerOfTwo {
    public static int roundUpToPowerOfTwo(int i) {
        return 1 << (32 - Integer.numberOfLeadingZeros(i - 1));
    }
}
