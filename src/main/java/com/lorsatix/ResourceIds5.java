/*
 * Holds four int constants named for colors, assigned once in the static block and fixed
 * afterwards.
 */
package com.lorsatix;

public final class ResourceIds5 {
    public static final int accentColor;
    public static final int primaryColor;
    public static final int secondaryColor;
    public static final int tertiaryColor;

    static {
        accentColor = 2130772006;
        primaryColor = 2130772007;
        secondaryColor = 2130772019;
        tertiaryColor = 2130772021;
    }
}
