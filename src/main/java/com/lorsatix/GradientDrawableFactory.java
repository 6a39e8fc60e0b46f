/*
 * Wraps GradientDrawableBuilder so that a GradientDrawable with a start colour and corner radius
 * takes one call.
 */
package com.lorsatix;

import android.graphics.drawable.GradientDrawable;

public class GradientDrawableFactory {
    public static GradientDrawable createGradientDrawable(int startColor, float cornerRadius) {
        return new GradientDrawableBuilder()
                .withStartColor(startColor)
                .withCornerRadius(cornerRadius)
                .build();
    }
}
