/*
 * Immutable pair of ints compared by value; equals matches both fields, hashCode combines them
 * with XOR, toString prints them as first(second).
 */
package com.lorsatix;

public class IntPair2 {
    private final int first;
    private final int second;

    public IntPair2(int first, int second) {
        this.first = first;
        this.second = second;
    }

    public final int getSecond() {
        return this.second;
    }

    public final int getFirst() {
        return this.first;
    }

    public final boolean equals(Object obj) {
        if (!(obj instanceof IntPair2)) {
            return false;
        }
        IntPair2 intPair = (IntPair2) obj;
        return this.first == intPair.first && this.second == intPair.second;
    }

    public final int hashCode() {
        // Swapped pairs collide: (1,2) and (2,1) both hash to 3, while equal pairs always hash
        // alike.
        return this.first ^ this.second;
    }

    public final String toString() {
        // For first 3 and second 5 this returns "3(5)".
        return this.first + "(" + this.second + ")";
    }
}
