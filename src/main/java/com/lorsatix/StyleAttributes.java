/*
 * Holds two fixed int values, assigned once in a static initializer block.
 */
package com.lorsatix;

public final class StyleAttributes {
    public static final int styleAttrFirst;
    public static final int styleAttrSecond;

    static {
        styleAttrFirst = 2130772027;
        styleAttrSecond = 2130772031;
    }
}
