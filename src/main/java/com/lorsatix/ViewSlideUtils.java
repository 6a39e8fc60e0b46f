/*
 * Slides a view open or closed by animating its layout height. Both methods first measure the view
 * at its parent's exact width with an unbounded height to find the full content height. They then
 * run an Animation that rewrites the height on every frame and requests layout. collapse shrinks
 * to zero and ends with GONE, while expand starts at height 1, makes the view visible, grows and
 * ends with WRAP_CONTENT.
 */
package com.lorsatix;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;

public final class ViewSlideUtils {
    // Duration grows with the view height and shrinks with screen density
    private static int calcAnimationDuration(View view, int height) {
        // The height is divided by 4 as an int first. A 400 px view at density 2.0 gives 100, then
        // 50 ms, and any height under 4 px gives 0 ms.
        return (int) (((float) (height / 4)) / view.getContext().getResources().getDisplayMetrics().density);
    }

    public static void collapse(final View view) {
        // Measuring at the parent's exact width with an unspecified height gives the content's
        // natural height at that width. The parent must be a View; if it has not been laid out
        // yet, its width is 0.
        view.measure(View.MeasureSpec.makeMeasureSpec(((View) view.getParent()).getWidth(), View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        final int measuredHeight = view.getMeasuredHeight();
        Animation animation = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation transformation) {
                // The last frame sets GONE, and the layout params keep the last intermediate
                // height until expand overwrites it.
                if (interpolatedTime == 1.0f) {
                    view.setVisibility(View.GONE);
                } else {
                    ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                    int height = measuredHeight;
                    // Shrinks linearly: with a height of 200 at time 0.25, the layout height
                    // becomes 200 - 50 = 150.
                    layoutParams.height = (int) (((float) height) - (((float) height) * interpolatedTime));
                }
                // Runs on every frame, the last one included, so each new height or the GONE state
                // takes effect.
                view.requestLayout();
            }

            @Override
            public boolean willChangeBounds() {
                // Tells the animation framework that this animation changes the view's bounds.
                return true;
            }
        };
        animation.setDuration((long) calcAnimationDuration(view, measuredHeight));
        view.startAnimation(animation);
    }

    public static void expand(final View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(((View) view.getParent()).getWidth(), View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        final int measuredHeight = view.getMeasuredHeight();
        // The height is set to 1 before the view turns VISIBLE, so it appears collapsed until the
        // first frame applies a height.
        view.getLayoutParams().height = 1;
        view.setVisibility(View.VISIBLE);
        Animation animation = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation transformation) {
                int height;
                ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                if (interpolatedTime == 1.0f) {
                    // The last frame switches to WRAP_CONTENT, so the view follows later content
                    // changes instead of keeping the fixed measured height.
                    height = ViewGroup.LayoutParams.WRAP_CONTENT;
                } else {
                    // Grows linearly: a measured 300 at time 0.5 gives 150.
                    height = (int) (((float) measuredHeight) * interpolatedTime);
                }
                layoutParams.height = height;
                view.requestLayout();
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };
        animation.setDuration((long) calcAnimationDuration(view, measuredHeight));
        view.startAnimation(animation);
    }
}
