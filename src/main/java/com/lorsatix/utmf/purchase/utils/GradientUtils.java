/*
 * Builds a GradientDrawable with corner radius 5 and a 2-pixel stroke in the given color.
 */
package com.lorsatix.utmf.purchase.utils;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

public class GradientUtils {
    private GradientUtils() {
    }

    public static GradientDrawable getStrokesBorder(int strokesColor) {
        // The fill matches the stroke only for #CC9955; any other stroke color gets a #FFFFFF
        // fill.
        int adjustedColor = strokesColor == Color.parseColor("#CC9955") ? strokesColor : Color.parseColor("#FFFFFF");
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setColor(adjustedColor);
        gradientDrawable.setCornerRadius(5f);
        gradientDrawable.setStroke(2, strokesColor);
        return gradientDrawable;
    }

}
