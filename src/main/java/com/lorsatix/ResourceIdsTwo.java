/*
 * Compile-time integer constants for three layout resource identifiers.
 */
package com.lorsatix;

public final class ResourceIdsTwo {
    public static final int layoutAlpha = 2131559495;
    public static final int layoutBeta = 2131559497;
    public static final int layoutGamma = 2131559499;
}
