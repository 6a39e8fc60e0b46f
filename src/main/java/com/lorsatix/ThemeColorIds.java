/*
 * Theme color resource ids; the static block gives primaryColor the same value as
 * primaryColorResId.
 */
package com.lorsatix;

public final class ThemeColorIds {

    /* THEME COLOR RES ID*/
    public static final int primaryColorResId;

    public static final int primaryColor;

    static {
        primaryColorResId = 2131100059;
        primaryColor = primaryColorResId;
    }

}
