/*
 * Adds Double.hashCode(d) to hash and multiplies the sum by base, letting int overflow wrap.
 */
package com.lorsatix;

public final class HashCombiner {

    public static int combineHash(double d, int hash, int base) {
        return (hash + Double.hashCode(d)) * base;
    }
}
