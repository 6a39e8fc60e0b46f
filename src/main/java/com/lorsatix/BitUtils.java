package com.lorsatix;

/**
 * Bit flag checks on int state values.
 */
public final class BitUtils {

    private BitUtils() {
    }

    /**
     * True when every bit of flag is set in value.
     */
    public static boolean hasFlag(int value, int flag) {
        return (value & flag) == flag;
    }
}
