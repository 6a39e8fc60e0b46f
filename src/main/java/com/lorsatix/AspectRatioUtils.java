/*
 * Static helpers that compare rectangle shapes by their width-to-height ratio.
 */
package com.lorsatix;

import android.graphics.RectF;

public final class AspectRatioUtils {

    protected static float aspectRatio(RectF rect) {
        return rect.width() / rect.height();
    }

    protected static boolean isSameAspectRatio(RectF rect1, RectF rect2) {
        // Both ratios are rounded to three decimals and match within 0.01, e.g. 1.778 and 1.770
        // match but 1.778 and 1.750 do not.
        return Math.abs(AspectRatioUtils.roundTo(aspectRatio(rect1), 3) - AspectRatioUtils.roundTo(aspectRatio(rect2), 3)) <= 0.01f;
    }

    protected static float roundTo(float value, int digits) {
        float factor = (float) Math.pow(10.0d, digits);
        // E.g. 1.77777 with 3 digits gives 1777.77, which rounds to 1778 and divides back to
        // 1.778.
        return Math.round(value * factor) / factor;
    }
}
