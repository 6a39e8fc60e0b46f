/*
 * A single integer string resource ID held as a compile-time constant.
 */
package com.lorsatix;

public final class StringIds2 {
    public static final int stringPrimary = 2131953250;
}
