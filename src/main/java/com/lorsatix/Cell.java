/*
 * Holds four fixed integers and a value that starts at -1, meaning unset. getIndex returns the
 * constructor's startIndex, getStart returns its startPos, and length is endPos minus startPos.
 */
package com.lorsatix;

final class Cell {

    private final int index;
    private final int size;
    private final int start;
    private final int end;
    private int value = -1;

    Cell(int startPos, int endPos, int startIndex, int endIndex) {
        this.index = startPos;
        this.start = startIndex;
        this.end = endPos;
        this.size = endIndex;
    }

    int getIndex() {
        return this.start;
    }

    int getEnd() {
        return this.end;
    }

    int getValue() {
        return this.value;
    }

    int getStart() {
        return this.index;
    }

    int getSize() {
        return this.size;
    }

    int length() {
        return this.end - this.index;
    }

    boolean isValid() {
        return this.matches(this.value);
    }

    boolean matches(int i) {
        return i != -1 && this.start == (i % 3) * 3;
    }

    void setValue(int i) {
        this.value = i;
    }

    void computeValue() {
        // For endIndex 65 and startIndex 6 this gives 2*3 + 2 = 8, and matches(8) holds because 8
        // % 3 = 2 and 2*3 = 6.
        this.value = (this.size / 30) * 3 + (this.start / 3);
    }


    @Override
    public String toString() {
        return (new StringBuilder()).append(this.value).append('|').append(this.size).toString();
    }
}
