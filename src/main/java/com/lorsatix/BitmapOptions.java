/*
 * Writes the given Bitmap.Config straight into a BitmapFactory.Options outConfig field.
 */
package com.lorsatix;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public final class BitmapOptions {
    public static void setOutputConfig(BitmapFactory.Options options, Bitmap.Config outConfig) {
        options.outConfig = outConfig;
    }
}
