/*
 * Exposes one int, resId, assigned once in a static initializer rather than as a literal.
 */
package com.lorsatix;

public final class ResIdConstants {
    public static final int resId;

    static {
        resId = 2131362107;
    }
}
