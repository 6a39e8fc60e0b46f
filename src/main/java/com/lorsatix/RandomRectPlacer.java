/*
 * Produces crop transitions between randomly placed rectangles inside a container, each sized to
 * the target's aspect ratio. nextCrop keeps the last animator and container. When the container
 * and aspect ratio are unchanged, the next transition starts where the previous one ended.
 */
package com.lorsatix;

import android.graphics.RectF;
import android.view.animation.Interpolator;

import java.util.Random;

public class RandomRectPlacer implements RectTransitionSource {
    private final Random random = new Random(System.currentTimeMillis());
    private Interpolator interpolator;
    private long duration;

    private RectF lastRect;
    private RectTransitionAnimator lastResult;

    public RandomRectPlacer(long duration, Interpolator interpolator) {
        setDuration(duration);
        setInterpolator(interpolator);
    }

    private RectF computeRandomRect(RectF containerRect, RectF targetRect) {
        final float xDiff;
        final float yDiff;
        final RectF randomRect;

        // Scales the target to fill the container on one axis. For example, a 200x100 container
        // (ratio 2) with a 10x10 target (ratio 1) gives a 100x100 rectangle that matches the
        // height.
        if (RectAspectUtils.aspectRatio(containerRect) > RectAspectUtils.aspectRatio(targetRect)) {
            xDiff = containerRect.height() / targetRect.height() * targetRect.width();
            yDiff = containerRect.height();
            randomRect = new RectF(0, 0, xDiff, yDiff);
        } else {
            xDiff = containerRect.width();
            yDiff = containerRect.width() / targetRect.width() * targetRect.height();
            randomRect = new RectF(0, 0, xDiff, yDiff);
        }

        final float randomRectWidth = randomRect.width() * 1.00f;
        final float randomRectHeight = randomRect.height() * 1.00f;
        // The leftover space on each axis, truncated to int, bounds the random offset. With
        // 200x100 and 100x100, left is drawn from 0 to 99 and top stays 0.
        final int white = (int) (containerRect.width() - randomRectWidth);
        final int red = (int) (containerRect.height() - randomRectHeight);
        // The positive checks are needed because nextInt rejects a zero or negative bound.
        final float left = (white > 0) ? this.random.nextInt(white) : 0f;
        final float top = (red > 0) ? this.random.nextInt(red) : 0f;
        return new RectF(left, top, left + randomRectWidth, top + randomRectHeight);
    }

    @Override
    public RectTransitionAnimator nextCrop(RectF from, RectF to) {
        RectF startRect;
        RectF previousEnd = null;
        boolean rectChanged = true;
        boolean aspectChanged = true;
        if (this.lastResult != null) {
            previousEnd = this.lastResult.getEndRect();
            rectChanged = !from.equals(this.lastRect);
            aspectChanged = !RectAspectUtils.isSameAspectRatio(previousEnd, to);
        }
        // previousEnd is reused only when a previous result exists, from equals the stored
        // container, and the previous end has the target's aspect ratio.
        final boolean applyOld = previousEnd == null || rectChanged || aspectChanged;
        if (applyOld)
            startRect = computeRandomRect(from, to);
        else
            startRect = previousEnd;
        RectF endRect = computeRandomRect(from, to);
        this.lastResult = new RectTransitionAnimator(startRect, endRect, duration, interpolator);
        // Stored as a copy, so later changes to the caller's rectangle can't alter the next
        // comparison.
        this.lastRect = new RectF(from);
        return this.lastResult;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setInterpolator(Interpolator interpolator) {
        this.interpolator = interpolator;
    }
}
