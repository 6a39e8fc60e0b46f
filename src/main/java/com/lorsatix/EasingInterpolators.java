package com.lorsatix;

import android.animation.TimeInterpolator;

/**
 * Easing curves for chart animations.
 */
public final class EasingInterpolators {

    /** Quadratic ease in and out: slow start, fast middle, slow end. */
    public static final TimeInterpolator QUAD_IN_OUT = input -> {
        float t = input * 2f;
        if (t < 1f) {
            return 0.5f * t * t;
        }
        t -= 1f;
        return -0.5f * (t * (t - 2f) - 1f);
    };

    private EasingInterpolators() {
    }
}
