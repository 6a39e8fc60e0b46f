/*
 * Holds two private int values exposed only through read-only getters.
 */
package com.lorsatix;

public class IntPair {

    private int second;
    private int first;

    public int getSecond() {
        return second;
    }

    public int getFirst() {
        return first;
    }

}
