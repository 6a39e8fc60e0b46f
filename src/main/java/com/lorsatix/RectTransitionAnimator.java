/*
 * Moves a rectangle from startRect to endRect over durationMs by interpolating width, height and
 * center separately, so it scales about a moving center. The constructor rejects rectangles with
 * different aspect ratios and precomputes the four deltas. interpolateRect maps elapsed time to
 * progress, clamps it at 1, applies the interpolator and returns the shared tempRect.
 */
package com.lorsatix;

import android.graphics.RectF;
import android.view.animation.Interpolator;

public class RectTransitionAnimator {

    /**
     * Returned by every interpolateRect call and overwritten by the next one, so callers that keep
     * a result must copy it.
     */
    private final RectF tempRect = new RectF();
    private RectF startRect, endRect;
    private long durationMs;
    private Interpolator interpolator;
    private float widthDelta, heightDelta, centerXDelta, centerYDelta;

    public RectTransitionAnimator(RectF startRect, RectF endRect, long durationMs, Interpolator interpolator) {
        if (!AspectRatioUtils.isSameAspectRatio(startRect, endRect)) {
            throw new KenBurnsAspectRatioException();
        }
        this.startRect = startRect;
        this.endRect = endRect;
        this.durationMs = durationMs;
        this.interpolator = interpolator;
        widthDelta = endRect.width() - startRect.width();
        heightDelta = endRect.height() - startRect.height();
        centerXDelta = endRect.centerX() - startRect.centerX();
        centerYDelta = endRect.centerY() - startRect.centerY();
    }

    public RectF getEndRect() {
        return endRect;
    }

    public long getDurationMs() {
        return durationMs;
    }

    public RectF interpolateRect(long transitionCurrentTimeMs) {
        // For example, 250 ms of a 1000 ms transition gives 0.25 and 1500 ms gives 1; only the
        // upper end is clamped.
        float relProgress = Math.min((float) transitionCurrentTimeMs / durationMs, 1f);
        float interpolatedProgress = interpolator.getInterpolation(relProgress);
        // With a linear interpolator at 0.5, a width going from 100 to 200 comes out as 150.
        float currentWidth = startRect.width() + (widthDelta * interpolatedProgress);
        float currentHeight = startRect.height() + (heightDelta * interpolatedProgress);
        float currentCenterX = startRect.centerX() + (centerXDelta * interpolatedProgress);
        float currentCenterY = startRect.centerY() + (centerYDelta * interpolatedProgress);
        float currentLeft = currentCenterX - currentWidth / 2;
        float currentTop = currentCenterY - currentHeight / 2;
        tempRect.set(currentLeft, currentTop, currentLeft + currentWidth, currentTop + currentHeight);
        return tempRect;
    }

}
