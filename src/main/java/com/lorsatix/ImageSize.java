/*
 * Holds an optional width and height, each an optional value with an optional unit string. Both
 * classes only store their fields and print them.
 */
package com.lorsatix;

import androidx.annotation.Nullable;

public class ImageSize {

    @Nullable
    public final Dimension width;

    @Nullable
    public final Dimension height;

    public ImageSize(@Nullable Dimension width, @Nullable Dimension height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public String toString() {
        return "ImageSize{" +
                "width=" + width +
                ", height=" + height +
                '}';
    }

    public static class Dimension {

        public final float value;

        @Nullable
        public final String unit;
        public Dimension(float value, @Nullable String unit) {
            this.value = value;
            this.unit = unit;
        }

        @Override
        public String toString() {
            // A null unit prints as text, so Dimension(100f, null) gives Dimension{value=100.0,
            // unit='null'}.
            return "Dimension{" +
                    "value=" + value +
                    ", unit='" + unit + '\'' +
                    '}';
        }
    }



}
