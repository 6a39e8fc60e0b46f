package com.lorsatix;

import android.graphics.RectF;

/**
 * Util to perform calculations related to Rect's aspect ratio
 */
public final class RectAspectUtils {

    /**
     * Calculates aspect ratio of a rect
     *
     * @param rect Rect to be calculated ratio for
     * @return Aspect ratio of the rect
     */
    protected static float aspectRatio(final RectF rect) {
        // Float division gives Infinity for a zero-height rect, or NaN when the width is also
        // zero.
        return rect.width() / rect.height();
    }

    /**
     * Checks whether two rects have approximate similar aspect ratios
     *
     * @param rectA Rect to be compared A
     * @param rectB Rect to be compared B
     * @return Boolean indicating if the two rects have similar aspect ratios
     */
    protected static boolean isSameAspectRatio(final RectF rectA, final RectF rectB) {
        final float ratioA = roundTo(aspectRatio(rectA), 3);
        final float ratioB = roundTo(aspectRatio(rectB), 3);
        // Both ratios are rounded to three places and then compared within 0.01. For example, 16:9
        // gives 1.778, and against 1.77 the difference is 0.008, so they count as the same.
        return Math.abs(ratioA - ratioB) <= 0.01f;
    }

    /**
     * Round to certain number of decimals
     *
     * @param d number to be rounded
     * @param decimalPlace place to to round till
     * @return Rounded float
     */
    protected static float roundTo(final float d, int decimalPlace) {
        final float power = (float) Math.pow(10.0, decimalPlace);
        // For example, 1.77777 to 3 places gives round(1777.77) = 1778, and 1778 / 1000 = 1.778.
        return Math.round(d * power) / power;
    }

}
