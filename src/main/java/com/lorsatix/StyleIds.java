/*
 * Holds a single public integer constant, styleRes, read as StyleIds.styleRes.
 */
package com.lorsatix;

public final class StyleIds {
    public static final int styleRes = 2131820554;
}
