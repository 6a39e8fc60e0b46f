/*
 * Converts density-independent pixels to physical pixels using the device's screen density.
 */
package com.lorsatix;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;

public class DisplayUtils {
    public static float dpToPx(float dp, Context context) {
        Resources resources = context.getResources();

        DisplayMetrics metrics = resources.getDisplayMetrics();

        // Scales by density relative to the 160 dpi baseline, e.g. 16 dp at 480 dpi gives 16 × 3 =
        // 48 px.
        return dp * (metrics.densityDpi / 160f);

    }

    public static int dpToPxInt(android.content.Context context, int dps) {
        // The int variant delegates to ViewUtils2 rather than reusing dpToPx.
        return ViewUtils2.dpToPxInt(context, dps);
    }
}
