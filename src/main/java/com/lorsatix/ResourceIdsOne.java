/*
 * Compile-time integer constants for two layout resource identifiers.
 */
package com.lorsatix;

public final class ResourceIdsOne {
    public static final int layoutPrimary = 2131231549;
    public static final int layoutSecondary = 2131231550;
}
