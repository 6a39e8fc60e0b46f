package com.lorsatix;

/**
 * Colours of the chart styling.
 */
public final class ChartColors {

    private ChartColors() {
    }

    /** The charts' primary colour, the template's light blue. */
    public static int primary() {
        return ColorTemplate.getHoloBlue();
    }
}
