/*
 * Holds three int constants named for an error's title, message and button.
 */
package com.lorsatix;

/**
 * Resource ids.
 */

public final class ErrorStringIds {
    public static final int titleResId = 2131893700;
    public static final int messageResId = 2131893701;
    public static final int buttonResId = 2131893702;
}
