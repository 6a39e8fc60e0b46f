/*
 * Holds two int resource id constants for use elsewhere.
 */
package com.lorsatix;

/**
 * Resource ids.
 */
public final class ThemeResIds {

    public static final int firstResId = 2130772017;

    public static final int secondResId = 2130772018;
}
