/*
 * Immutable width and height pair that orders by area, scales itself to fit inside or cover a
 * container, and prints as "WxH". Equality and hashing use both fields in order, so 2x1 and 1x2
 * compare as 0 yet are not equal.
 */
package com.lorsatix;

import androidx.annotation.NonNull;

public class AspectRatio implements Comparable<AspectRatio> {

    public final int width;

    public final int height;

    public AspectRatio(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public int compareTo(@NonNull AspectRatio another) {
        // Compares areas, not ratios: 4x3 (area 12) against 16x9 (area 144) returns -1.
        int area = this.width * this.height;
        int otherArea = another.width * another.height;
        return otherArea < area ? 1 : otherArea > area ? -1 : 0;
    }

    public AspectRatio inverse() {
        return new AspectRatio(this.height, this.width);
    }

    public AspectRatio fitInside(AspectRatio containerRatio) {
        // Ratios are compared by cross-multiplying to stay in ints; if this is at least as wide as
        // the container, width is pinned to the container's and height scaled with integer
        // division: 16x9 in 4x4 gives 4x2, as 9*4/16 truncates 2.25.
        return this.width * containerRatio.height
                >= containerRatio.width * this.height ?
                new AspectRatio(
                        containerRatio.width,
                        this.height * containerRatio.width / this.width) :
                new AspectRatio(
                        this.width * containerRatio.height / this.height,
                        containerRatio.height);
    }

    public AspectRatio fitOutside(AspectRatio containerRatio) {
        // Same arithmetic with the test flipped, so the result covers the container: 16x9 in 4x4
        // gives 16*4/9 = 7, so 7x4.
        return this.width * containerRatio.height
                <= containerRatio.width * this.height ?
                new AspectRatio(
                        containerRatio.width,
                        this.height * containerRatio.width / this.width) :
                new AspectRatio(
                        this.width * containerRatio.height / this.height,
                        containerRatio.height);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o != null && this.getClass() == o.getClass()) {
            AspectRatio that = (AspectRatio) o;
            return this.width != that.width ? false : this.height == that.height;
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        return this.width * 31 + this.height;
    }

    @Override
    public String toString() {
        return this.width + "x" + this.height;
    }
}
