/*
 * An immutable record of two values plus a span's start, length and derived end.
 */
package com.lorsatix;

final class ScanRegion {
    private final int end;
    private final int first;
    private final int length;
    private final int second;
    private final int start;

    /**
     * Arguments arrive as first, start, length, second. end is fixed at start + length, so start 3
     * with length 4 gives end 7.
     */
    ScanRegion(int first, int start, int length, int second) {
        this.first = first;
        this.second = second;
        this.start = start;
        this.length = length;
        this.end = start + length;
    }

    int getFirst() {
        return this.first;
    }

    int getSecond() {
        return this.second;
    }

    int getEnd() {
        return this.end;
    }

    int getLength() {
        return this.length;
    }

    int getStart() {
        return this.start;
    }
}
