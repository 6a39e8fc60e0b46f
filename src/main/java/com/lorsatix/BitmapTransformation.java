package com.lorsatix;

import android.graphics.Bitmap;

/**
 * Each transform is paired with a key that names it.
 */
public interface BitmapTransformation {
    /**
     * Transforms the given bitmap.
     *
     * @param toTransform The original bitmap.
     * @return The transformed bitmap.
     */
    Bitmap transform(Bitmap toTransform);

    /**
     * @return a String which identifies the transformation.
     */
    String key();
}
