package com.lorsatix;

import android.graphics.drawable.GradientDrawable;

public class GradientDrawableBuilder extends GradientDrawable {
    private Orientation orientation = Orientation.TOP_BOTTOM;
    /**
     * -1 means unset, so a colour int equal to -1 (0xFFFFFFFF) is also treated as unset.
     */
    private int startColor = -1;
    private int endColor = -1;
    private float cornerRadius = -1;
    private int shape = RECTANGLE;

    public GradientDrawable build() {
        int[] colorArray = null;
        // Two colours give a real gradient from start to end in the chosen orientation.
        if (startColor != -1 && endColor != -1) {
            colorArray = new int[]{startColor, endColor};
        }
        // A single colour is doubled so both stops match and the fill is solid.
        if (startColor != -1 && endColor == -1) {
            colorArray = new int[]{startColor, startColor};
        }
        if (startColor == -1 && endColor != -1) {
            colorArray = new int[]{endColor, endColor};
        }
        // colorArray stays null when neither colour was set.
        GradientDrawable gradientDrawable = new GradientDrawable(orientation, colorArray);
        // -1 also marks an unset radius, leaving the drawable's own default.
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
