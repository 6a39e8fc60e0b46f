package com.lorsatix;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.annotation.DrawableRes;
import androidx.appcompat.content.res.AppCompatResources;

/**
 * Drawable look-ups for the components (ButtonBackgroundHelper's icon attribute).
 */
public final class DrawableUtils {

    private DrawableUtils() {
    }

    /**
     * The drawable of a resource id, vector drawables included, themed by the context.
     */
    public static Drawable getDrawable(@DrawableRes int resId, Context context) {
        return AppCompatResources.getDrawable(context, resId);
    }

    /**
     * A rounded outline of the first color filled with the last (ViewUtils2's, for pixel sizes
     * that arrive as floats).
     */
    public static Drawable createRoundedStrokeFilledDrawable(int color, float cornerRadius, float lineWidth, int fillColor) {
        return ViewUtils2.createRoundedStrokeFilledDrawable(color, (int) cornerRadius, (int) lineWidth, fillColor);
    }
}
