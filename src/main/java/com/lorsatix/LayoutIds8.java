/*
 * Holds two int layout IDs, assigned once in a static initializer.
 */
package com.lorsatix;

public final class LayoutIds8 {
    public static final int primaryLayoutId;
    public static final int secondaryLayoutId;

    static {
        primaryLayoutId = 2130903062;
        secondaryLayoutId = 2130903063;
    }
}
