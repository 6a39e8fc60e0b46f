/*
 * Fluent builder for a GradientDrawable. The with-methods record orientation, colours, corner
 * radius and shape, and each returns this. build then creates a fresh GradientDrawable from those
 * values. Although the class extends GradientDrawable, build returns a separate object, not this
 * one.
 */
package com.lorsatix;

import android.graphics.drawable.GradientDrawable;

public class GradientDrawableBuilder extends GradientDrawable {
    private Orientation orientation = Orientation.TOP_BOTTOM;
    /**
     * null means unset, so any colour int, opaque white (-1) included, can be set.
     */
    private Integer startColor;
    private Integer endColor;
    /**
     * -1 marks the radius as unset, and build skips setCornerRadius while it holds.
     */
    private float cornerRadius = -1;
    private int shape = RECTANGLE;

    public GradientDrawable build() {
        int[] colorArray = null;
        // If both colours are set, the result is a two-colour gradient. If only one is set, that
        // colour is used twice, giving a solid fill. If neither is set, the colour array stays
        // null.
        if (startColor != null && endColor != null) {
            colorArray = new int[]{startColor, endColor};
        }
        if (startColor != null && endColor == null) {
            colorArray = new int[]{startColor, startColor};
        }
        if (startColor == null && endColor != null) {
            colorArray = new int[]{endColor, endColor};
        }
        GradientDrawable gradientDrawable = new GradientDrawable(orientation, colorArray);
        if (cornerRadius != -1) {
            gradientDrawable.setCornerRadius(cornerRadius);
        }
        gradientDrawable.setShape(shape);
        return gradientDrawable;
    }

    public GradientDrawableBuilder withOrientation(Orientation orientation) {
        this.orientation = orientation;
        return this;
    }

    public GradientDrawableBuilder withStartColor(int startColor) {
        this.startColor = startColor;
        return this;
    }

    public GradientDrawableBuilder withCornerRadius(float cornerRadius) {
        this.cornerRadius = cornerRadius;
        return this;
    }

    public GradientDrawableBuilder withEndColor(int endColor) {
        this.endColor = endColor;
        return this;
    }

    public GradientDrawableBuilder withShape(int shape) {
        this.shape = shape;
        return this;
    }
}
