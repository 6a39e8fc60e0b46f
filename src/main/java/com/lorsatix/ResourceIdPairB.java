/*
 * Two public int constants, the second exactly one above the first.
 */
package com.lorsatix;

public final class ResourceIdPairB {
    public static final int firstId;
    public static final int secondId;

    static {
        firstId = 2131890509;
        secondId = 2131890510;
    }
}
