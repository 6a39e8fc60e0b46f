/*
 * Builds a rounded rectangle drawable with a 2-pixel stroke in the given colour and, by default, a
 * white fill.
 */
package com.oblalio.dbsunittrustlanding.utils;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

public class GradientUtils {

    private GradientUtils() {
    }

    public static GradientDrawable getStrokesBorder(int color) {
        // The fill becomes the stroke colour only when color equals the single value checked here.
        int fillColor = Color.parseColor("#FFFFFF");
        if (color == Color.parseColor("#CC9955"))
            fillColor = color;
        GradientDrawable d = new GradientDrawable();
        d.setColor(fillColor);
        d.setCornerRadius(5);
        d.setStroke(2, color);
        return d;
    }
}
