package com.lorsatix;

import android.graphics.RectF;

/**
 * Hands out the crop transitions that an image view pans and zooms through, one after another.
 */
public interface RectTransitionSource {

    /**
     * Returns the next transition of a frame's crop within the viewport.
     */
    RectTransitionAnimator nextCrop(RectF viewport, RectF frame);
}
