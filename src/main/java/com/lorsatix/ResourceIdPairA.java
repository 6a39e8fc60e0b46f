/*
 * Two public int constants, the second exactly one above the first.
 */
package com.lorsatix;

public final class ResourceIdPairA {
    public static final int firstId;
    public static final int secondId;

    static {
        firstId = 2131365575;
        secondId = 2131365576;
    }
}
