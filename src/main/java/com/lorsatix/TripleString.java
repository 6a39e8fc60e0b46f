/*
 * Immutable holder of three strings. The constructor takes them in first, second, third order, and
 * each getter returns the value passed in that position.
 */
package com.lorsatix;

public final class TripleString {
    private final String first;
    private final String third;
    private final String second;

    public TripleString(String first, String second, String third) {
        this.first = first;
        this.third = third;
        this.second = second;
    }

    public String getSecond() {
        return second;
    }

    public String getFirst() {
        return first;
    }

    public String getThird() {
        return third;
    }
}
