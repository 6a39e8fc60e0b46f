package com.lorsatix;

import android.view.WindowManager;

/**
 * Applies a display cutout mode to window layout parameters.
 */
public final class WindowCutoutHelper {

    public static void setCutoutMode(
            final WindowManager.LayoutParams params,
            final int cutoutMode) {
        // This field exists only from API 28; callers must check the SDK level.
        params.layoutInDisplayCutoutMode = cutoutMode;
    }
}
