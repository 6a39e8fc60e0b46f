/*
 * Loops a chained fade sequence over three arrow images while the view is attached to a window.
 * Attaching calls startAnimation, which loads six fresh fade animations and starts arrow 1 fading
 * in. Each fade-in's end listener starts the next step, so control passes from arrow 1 to 2 to 3,
 * and arrow 3's fade-out end calls startAnimation again. Visibility is set by hand at each step,
 * because the listeners, not the animations, decide which arrows stay shown. Detaching calls
 * stopAnimation, which ends the chain and leaves all three arrows visible.
 */
package com.lorsatix.ui.components.dls3transfer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorsatix.AnimIds;
import com.lorsatix.LayoutIds;
import com.lorsatix.ResourceIds;

/**
 * Animated down arrow view: three arrows fading in and out one after another in a loop.
 */

public class AnimatingDownArrowView extends LinearLayout {

    private ImageView mDownArrow1;

    private ImageView mDownArrow2;

    private ImageView mDownArrow3;

    private Animation mFadeInAnimationForArrow1;

    private Animation mFadeOutAnimationForArrow1;

    private Animation mFadeInAnimationForArrow2;

    private Animation mFadeOutAnimationForArrow2;

    private Animation mFadeInAnimationForArrow3;

    private Animation mFadeOutAnimationForArrow3;

    /**
     * Length in milliseconds of every fade. One cycle is arrow 1 in, arrow 2 in, arrow 3 in and
     * arrow 3 out, so 4 × 350 = 1400 ms; the fade-outs of arrows 1 and 2 run alongside the next
     * fade-in and add no time.
     */
    private long mAnimationDuration = 350;

    public AnimatingDownArrowView(@NonNull Context context) {
        super(context);
        init(context);
    }

    public AnimatingDownArrowView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public AnimatingDownArrowView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void cancelAllAnimations() {
        mFadeInAnimationForArrow1.cancel();
        mFadeInAnimationForArrow2.cancel();
        mFadeInAnimationForArrow3.cancel();

        mFadeOutAnimationForArrow1.cancel();
        mFadeOutAnimationForArrow2.cancel();
        mFadeOutAnimationForArrow3.cancel();
    }

    private void clearAnimationsFromViews() {
        mDownArrow1.clearAnimation();
        mDownArrow2.clearAnimation();
        mDownArrow3.clearAnimation();
    }

    /**
     * Only the end callback is used, since each step starts the next step only when the previous
     * fade finishes.
     */
    private Animation.AnimationListener getAnimationListener(Runnable callbackOnAnimationEnd) {
        return new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                return;
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                callbackOnAnimationEnd.run();

            }

            @Override
            public void onAnimationRepeat(Animation animation) {
                return;
            }
        };
    }

    private void init(Context mContext) {
        // Inflates the layout into this view itself, so the three arrows are looked up inside this
        // view's own child tree.
        View mRootView = View.inflate(mContext, LayoutIds.animatingDownArrowView, this);
        mDownArrow1 = (ImageView) mRootView.findViewById(ResourceIds.downArrow1);
        mDownArrow2 = (ImageView) mRootView.findViewById(ResourceIds.downArrow2);
        mDownArrow3 = (ImageView) mRootView.findViewById(ResourceIds.downArrow3);
    }

    private void initAnimationForArrow1() {
        mFadeInAnimationForArrow1 = AnimationUtils.loadAnimation(getContext(), AnimIds.fadeIn);
        mFadeOutAnimationForArrow1 = AnimationUtils.loadAnimation(getContext(), AnimIds.fadeOut);

        mFadeInAnimationForArrow1.setDuration(mAnimationDuration);
        mFadeOutAnimationForArrow1.setDuration(mAnimationDuration);

        // The lambda reads mFadeInAnimationForArrow2 only when it runs. Arrow 2's animations must
        // therefore be loaded before this fade ends, which initAnimations ensures.
        mFadeInAnimationForArrow1.setAnimationListener(getAnimationListener(() -> {
            // Arrow 1 stays visible while it fades out, and arrow 2 becomes visible for its
            // fade-in.
            makeViewVisible(true, true, false);
            mDownArrow1.startAnimation(mFadeOutAnimationForArrow1);
            mDownArrow2.startAnimation(mFadeInAnimationForArrow2);
        }));
    }

    private void initAnimationForArrow2() {
        mFadeInAnimationForArrow2 = AnimationUtils.loadAnimation(getContext(), AnimIds.fadeIn);
        mFadeOutAnimationForArrow2 = AnimationUtils.loadAnimation(getContext(), AnimIds.fadeOut);

        mFadeInAnimationForArrow2.setDuration(mAnimationDuration);
        mFadeOutAnimationForArrow2.setDuration(mAnimationDuration);

        mFadeInAnimationForArrow2.setAnimationListener(getAnimationListener(() -> {
            mDownArrow2.startAnimation(mFadeOutAnimationForArrow2);
            mDownArrow3.startAnimation(mFadeInAnimationForArrow3);
            // Arrow 1's fade-out began together with arrow 2's fade-in and has the same length, so
            // arrow 1 is hidden here.
            makeViewVisible(false, true, true);
        }));
    }

    private void initAnimationForArrow3() {
        mFadeInAnimationForArrow3 = AnimationUtils.loadAnimation(getContext(), AnimIds.fadeIn);
        mFadeOutAnimationForArrow3 = AnimationUtils.loadAnimation(getContext(), AnimIds.fadeOut);

        mFadeInAnimationForArrow3.setDuration(mAnimationDuration);
        mFadeOutAnimationForArrow3.setDuration(mAnimationDuration);

        mFadeInAnimationForArrow3.setAnimationListener(getAnimationListener(() -> {
            // Only arrow 3 is left showing while it fades out alone.
            makeViewVisible(false, false, true);
            mDownArrow3.startAnimation(mFadeOutAnimationForArrow3);
        }));

        // Restarting here closes the loop. startAnimation reloads every animation, so each cycle
        // begins from new objects.
        mFadeOutAnimationForArrow3.setAnimationListener(getAnimationListener(() -> startAnimation()));
    }

    /**
     * All three must be built before arrow 1's fade-in ends, because its listener starts arrow 2's
     * animation.
     */
    private void initAnimations() {
        initAnimationForArrow1();
        initAnimationForArrow2();
        initAnimationForArrow3();
    }

    private void makeAllAnimationImagesVisible() {
        mDownArrow1.setVisibility(VISIBLE);
        mDownArrow2.setVisibility(VISIBLE);
        mDownArrow3.setVisibility(VISIBLE);
    }

    private void makeViewVisible(boolean arrow1Visible, boolean arrow2Visible, boolean arrow3Visible) {
        mDownArrow1.setVisibility(arrow1Visible ? VISIBLE : INVISIBLE);
        mDownArrow2.setVisibility(arrow2Visible ? VISIBLE : INVISIBLE);
        mDownArrow3.setVisibility(arrow3Visible ? VISIBLE : INVISIBLE);
    }

    private void resetAllAnimations() {
        mFadeInAnimationForArrow1.reset();
        mFadeInAnimationForArrow2.reset();
        mFadeInAnimationForArrow3.reset();

        mFadeOutAnimationForArrow1.reset();
        mFadeOutAnimationForArrow2.reset();
        mFadeOutAnimationForArrow3.reset();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startAnimation();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopAnimation();
    }

    /**
     * Run the animation for each arrow in turn.
     */
    public void startAnimation() {
        // Replaces all six animations and their listeners on every call, including each loop
        // restart.
        initAnimations();
        makeViewVisible(true, false, false);
        mDownArrow1.startAnimation(mFadeInAnimationForArrow1);

    }

    /**
     * Stop all the animations and reset them.
     */
    public void stopAnimation() {
        // Needs the six animation fields, which startAnimation assigns, so it must run after at
        // least one start. Attach always comes before detach, so this holds when it is reached
        // through onDetachedFromWindow.
        resetAllAnimations();
        cancelAllAnimations();
        clearAnimationsFromViews();
        // Clearing the animations does not undo the per-step visibility settings, so all three
        // arrows are made visible again here.
        makeAllAnimationImagesVisible();
    }

}
