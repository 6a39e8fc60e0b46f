/*
 * Holds a single int constant, dialogThemeRes, and nothing else.
 */
package com.lorsatix;

public final class ThemeResources {
    public static final int dialogThemeRes = 2131952443;

}
