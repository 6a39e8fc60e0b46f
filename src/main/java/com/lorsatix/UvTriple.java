/*
 * Immutable holder for the first three ClusterPoint entries of an array; elements past index 2 are
 * ignored, an array shorter than three throws ArrayIndexOutOfBoundsException, and the array itself
 * is not kept.
 */
package com.lorsatix;

public final class UvTriple {
    private final ClusterPoint first;
    private final ClusterPoint second;
    private final ClusterPoint third;

    public UvTriple(ClusterPoint[] cp) {
        this.first = cp[0];
        this.second = cp[1];
        this.third = cp[2];
    }

    public ClusterPoint getFirst() {
        return first;
    }

    public ClusterPoint getSecond() {
        return second;
    }

    public ClusterPoint getThird() {
        return third;
    }
}
