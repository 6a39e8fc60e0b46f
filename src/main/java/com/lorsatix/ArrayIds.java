package com.lorsatix;

/**
 * The string arrays of the transfer landing.
 */
public final class ArrayIds {

    public static final int transferOptions = R.array.transferOptions;

    private ArrayIds() {
    }
}
