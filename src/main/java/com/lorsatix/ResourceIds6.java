/*
 * Holds one integer constant for use as a resource ID.
 */
package com.lorsatix;

public final class ResourceIds6 {
    public static final int resourceId = 2131231579;
}
