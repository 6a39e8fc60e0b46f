package com.lorsatix;

import android.graphics.Color;

/**
 * Colours of the charts.
 */
public final class ColorTemplate {

    private ColorTemplate() {
    }

    /**
     * The holo theme's light blue (#33B5E5).
     */
    public static int getHoloBlue() {
        return Color.rgb(51, 181, 229);
    }
}
