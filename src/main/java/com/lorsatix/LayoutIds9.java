/*
 * Holds a single compile-time int constant, layoutResId, that callers read directly.
 */
package com.lorsatix;

public final class LayoutIds9 {
    public static final int layoutResId = 2131558433;
}
