/*
 * Two integer layout resource IDs held as compile-time constants.
 */
package com.lorsatix;

public final class LayoutIds2 {
    public static final int layoutPrimary = 2131559743;
    public static final int layoutSecondary = 2131559744;
}
