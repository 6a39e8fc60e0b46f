/*
 * Three integer view identifiers held as compile-time constants in one final class.
 */
package com.lorsatix;

public final class ResourceIds3 {
    public static final int primaryViewId = 2131362296;

    public static final int secondaryViewId = 2131366840;

    public static final int tertiaryViewId = 2131366841;

}
