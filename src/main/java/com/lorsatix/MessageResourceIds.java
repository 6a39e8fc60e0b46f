/*
 * Holds two compile-time int constants; titleResId is passed as the account bottom sheet's theme.
 */
package com.lorsatix;

public final class MessageResourceIds {
    public static final int titleResId = 2131953276;
    public static final int messageResId = 2131953277;
}
