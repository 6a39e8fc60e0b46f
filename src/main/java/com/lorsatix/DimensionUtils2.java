package com.lorsatix;

import android.content.res.Resources;
import android.util.TypedValue;

/**
 * Size conversions of the chart classes: a size in dp to pixels of the device's display.
 */
public final class DimensionUtils2 {

    private DimensionUtils2() {
    }

    public static float dpToPx(float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, Resources.getSystem().getDisplayMetrics());
    }

    public static float convertDpToPixel(float dp) {
        return dpToPx(dp);
    }

    public static float toPixels(float dp) {
        return dpToPx(dp);
    }
}
