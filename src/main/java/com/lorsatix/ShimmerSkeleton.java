/*
 * Swaps a source view for a placeholder layout and later puts the source view back. A
 * ShimmerBuilder collects the source view, the layout id and whether to wrap the placeholder in a
 * ShimmerLayout, and build copies these into a ShimmerSkeleton with final fields. show inflates
 * the placeholder against the source view's parent and hands it to a ViewReplacer. hide stops any
 * shimmer and has the ViewReplacer restore the source view. show needs the source view to already
 * have a parent.
 */
package com.lorsatix;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.annotation.LayoutRes;
import androidx.core.content.ContextCompat;

import io.supercharge.shimmerlayout.ShimmerLayout;

public class ShimmerSkeleton implements Visibility {

    public static class ShimmerBuilder implements ShimmerConfigurator {

        private final View sourceView;
        private int layoutId;
        private boolean useShimmer = false;
        /**
         * Duration, angle and color have no setters here, so every skeleton uses 1500, 20 and the
         * theme's primary color.
         */
        private int animationDuration = 1500;
        private int shimmerAngle = 20;
        private int shimmerColor;

        public ShimmerBuilder(View view) {
            sourceView = view;
            // The color is resolved once, from the source view's context, when the builder is
            // created.
            shimmerColor = ContextCompat.getColor(view.getContext(), ThemeColorIds.primaryColor);
        }

        @Override
        public Visibility build() {
            return new ShimmerSkeleton(this);
        }

        /**
         * Left at 0 if never set, and 0 is not a valid layout resource.
         */
        public ShimmerBuilder setLayoutId(@LayoutRes int i) {
            layoutId = i;
            return this;
        }

        public ShimmerBuilder setUseShimmer(boolean use) {
            useShimmer = use;
            return this;
        }
    }

    private static final String TAG = "com.lorsatix.lz7";
    private final int animationDuration;
    private final int layoutId;
    private final int shimmerAngle;
    private final int shimmerColor;
    private final View sourceView;
    private final ViewReplacer skeletonState;
    private final boolean useShimmer;

    private ShimmerLayout createShimmerLayout(ViewGroup viewGroup) {
        // Inflated with the parent for its layout params but not attached. The placeholder content
        // is then added as this layout's child.
        final ShimmerLayout shimmerLayout = (ShimmerLayout) LayoutInflater.from(sourceView.getContext()).inflate(LayoutResources.shimmerLayout, viewGroup, false);
        shimmerLayout.setShimmerColor(shimmerColor);
        shimmerLayout.setShimmerAngle(shimmerAngle);
        shimmerLayout.setShimmerAnimationDuration(animationDuration);

        View inflate = LayoutInflater.from(sourceView.getContext()).inflate(layoutId, shimmerLayout, false);
        shimmerLayout.addView(inflate);

        // the shimmer starts on each attach and stops on each detach, so the pair follows the view's window
        // lifetime.
        shimmerLayout.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {

            @Override
            public void onViewDetachedFromWindow(View stop) {
                shimmerLayout.stopShimmerAnimation();
            }

            @Override
            public void onViewAttachedToWindow(View start) {
                shimmerLayout.startShimmerAnimation();
            }
        });

        // Also started here, so the animation runs from creation. The listener above then starts
        // or stops it as the view enters or leaves a window.
        shimmerLayout.startShimmerAnimation();

        return shimmerLayout;
    }

    /**
     * Logs an error and returns null when the source view has no parent. The cast takes the parent
     * to be a ViewGroup.
     */
    private View createSkeletonView() {
        final ViewParent parent = sourceView.getParent();

        if (parent == null) {
            Log.e(TAG, "the source view have not attach to any view");

            return null;
        }

        ViewGroup viewGroup = (ViewGroup) parent;

        return useShimmer ? createShimmerLayout(viewGroup) : LayoutInflater.from(sourceView.getContext()).inflate(layoutId, viewGroup, false);
    }


    @Override
    public void hide() {
        // Only a ShimmerLayout replacement has an animation to stop before the source view comes
        // back.
        if (skeletonState.getReplacementView() instanceof ShimmerLayout) {
            ((ShimmerLayout) skeletonState.getReplacementView()).stopShimmerAnimation();
        }
        skeletonState.restoreSourceView();
    }

    @Override
    public void show() {
        // If the result is null, show does nothing and the source view stays in place.
        View skeletonView = createSkeletonView();
        if (skeletonView != null) {
            skeletonState.setReplacementView(skeletonView);
        }
    }

    private ShimmerSkeleton(ShimmerBuilder shimmerBuilder) {
        sourceView = shimmerBuilder.sourceView;
        layoutId = shimmerBuilder.layoutId;
        useShimmer = shimmerBuilder.useShimmer;
        animationDuration = shimmerBuilder.animationDuration;
        shimmerAngle = shimmerBuilder.shimmerAngle;
        shimmerColor = shimmerBuilder.shimmerColor;
        // The replacer is bound to the source view once, and both show and hide go through it.
        skeletonState = new ViewReplacer(shimmerBuilder.sourceView);
    }
}
