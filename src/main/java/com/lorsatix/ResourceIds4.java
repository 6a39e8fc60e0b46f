/*
 * Holds a single compile-time int constant named as a dimension resource id.
 */
package com.lorsatix;

public final class ResourceIds4 {
    public static final int dimensionResId = 2131165800;
}
