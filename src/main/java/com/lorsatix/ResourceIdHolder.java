/*
 * Holds one public int, resId, assigned once in the class's static initializer.
 */
package com.lorsatix;

public final class ResourceIdHolder {
    public static final int resId;

    static {
        resId = 2131820547;
    }
}
