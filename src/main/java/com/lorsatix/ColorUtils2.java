/*
 * Keeps a color's low 24 bits and puts the given alpha in the top byte.
 */
package com.lorsatix;

public abstract class ColorUtils2 {
    public static int withAlpha(int color, int alphaComponent) {
        return (16777215 & color) | (alphaComponent << 24);
    }
}
