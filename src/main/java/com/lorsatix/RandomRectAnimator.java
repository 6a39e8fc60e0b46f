/*
 * Supplies a chain of pan-and-zoom transitions between random rectangles as a
 * RectTransitionSource. Each nextCrop call returns a RectTransitionAnimator that ends at a fresh
 * random rectangle and, when possible, starts where the previous one ended. The last transition
 * and a copy of the last viewport are kept between calls for that check.
 */
package com.lorsatix;

import android.graphics.RectF;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Interpolator;

import java.util.Random;

public class RandomRectAnimator implements RectTransitionSource {

    private final Random random = new Random(System.currentTimeMillis());
    private RectTransitionAnimator rectTransition;
    private long duration;
    private Interpolator interpolator;
    private RectF lastRect;

    public RandomRectAnimator() {
        this(10 * 1000, new AccelerateDecelerateInterpolator());
    }

    public RandomRectAnimator(long duration, Interpolator interpolator) {
        setDuration(duration);
        setInterpolator(interpolator);
    }

    private RectF randomRect(RectF viewport, RectF frame) {
        // calculate the viewport scales if the frame is cropped to fit the entire viewport
        RectF cropViewport;
        // E.g. a 200x100 viewport against a 100x100 frame takes this branch and gives a 100x100
        // crop: the frame ratio is kept and the height matches the viewport.
        if (AspectRatioUtils.aspectRatio(viewport) > AspectRatioUtils.aspectRatio(frame)) {
            cropViewport = new RectF(0, 0,
                                     viewport.height() / frame.height() * frame.width(),
                                     viewport.height());
        } else {
            cropViewport = new RectF(0, 0, viewport.width(),
                                     viewport.width() / frame.width() * frame
                                             .height());
        }

        // limit the random rect between minSize and maxSize, also keep aspect ratio
        float minSize = 0.75f;
        float maxSize = 1.0f;
        // A rounded value of 0.4 gives 0.75 + 0.25 × 0.4 = 0.85, and width and height both scale
        // by it, keeping the crop's aspect ratio.
        float randomSize =
                minSize + (maxSize - minSize) * AspectRatioUtils.roundTo(random.nextFloat(), 2);
        float width = cropViewport.width() * randomSize;
        float height = cropViewport.height() * randomSize;

        // generate a random rect that fit in the viewport
        int maxX = (int) (viewport.width() - width);
        int maxY = (int) (viewport.height() - height);
        int x = 0;
        int y = 0;
        if (maxX > 0) {
            x = random.nextInt(maxX);
        }
        if (maxY > 0) {
            y = random.nextInt(maxY);
        }
        RectF result = new RectF(x, y, x + width, y + height);
        return result;
    }

    @Override
    public RectTransitionAnimator nextCrop(RectF viewport, RectF frame) {
        RectF start = null;
        // The previous end rect is reused only if the viewport equals the last one and the rect
        // still has the frame's aspect ratio; the first call always draws a random start.
        if (rectTransition != null) {
            start = rectTransition.getEndRect();

            boolean resetStartRect = false;
            if (!viewport.equals(lastRect)) {
                resetStartRect = true;
            }
            if (!AspectRatioUtils.isSameAspectRatio(start, frame)) {
                resetStartRect = true;
            }
            if (resetStartRect) {
                start = null;
            }
        }

        if (start == null) {
            start = randomRect(viewport, frame);
        }

        RectF target = randomRect(viewport, frame);
        rectTransition = new RectTransitionAnimator(start, target, duration, interpolator);
        // Stored as a copy, so later changes to the caller's viewport object do not affect the
        // next comparison.
        lastRect = new RectF(viewport);

        return rectTransition;
    }

    /**
     * Set the animations duration.
     */
    public void setDuration(long ms) {
        // Applies to transitions made by later nextCrop calls; an animator already returned keeps
        // its duration.
        duration = ms;
    }

    /**
     * Set the animation interpolator.
     */
    public void setInterpolator(Interpolator interpolator) {
        this.interpolator = interpolator;
    }
}
