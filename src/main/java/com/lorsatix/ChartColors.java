package com.lorsatix;

import android.graphics.Color;

/**
 * Colours of the chart styling.
 */
public final class ChartColors {

    private ChartColors() {
    }

    /** The charts' primary colour, a light blue. */
    public static int primary() {
        return Color.rgb(51, 181, 229);
    }
}
