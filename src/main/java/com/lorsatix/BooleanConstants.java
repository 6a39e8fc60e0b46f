/*
 * Holds two shared Boolean constants, both equal to Boolean.TRUE.
 */
package com.lorsatix;

public final class BooleanConstants {
    public static final Boolean trueValue = Boolean.TRUE;
    public static final Boolean defaultValue;

    static {
        defaultValue = trueValue;
    }
}
