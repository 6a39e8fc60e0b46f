/*
 * Copies the given color space into the options' outColorSpace field, replacing any value it held
 * before.
 */
package com.lorsatix;

import android.graphics.BitmapFactory;
import android.graphics.ColorSpace;

public final class BitmapOptionsHelper {

    public static void setOutColorSpace(final BitmapFactory.Options options, final ColorSpace colorSpace) {
        options.outColorSpace = colorSpace;
    }

}
