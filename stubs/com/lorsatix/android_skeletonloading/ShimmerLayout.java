// Stand-in for the skeleton-loading library's shimmer layout (no registry serves it): a FrameLayout
// that sweeps a band of the shimmer colour across its children at the set angle, once every
// animation duration, from o() until p() is called or it is detached. Written from
// the app's calls; only what they use.
package com.lorsatix.android_skeletonloading;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;

public class ShimmerLayout extends FrameLayout {

    private int shimmerColor = Color.WHITE;
    private int shimmerAngle = 20;
    private int animationDuration = 1500;
    private float progress;
    private ValueAnimator animator;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ShimmerLayout(Context context) {
        this(context, null);
    }

    public ShimmerLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShimmerLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setWillNotDraw(false);
    }

    public void setShimmerColor(int shimmerColor) {
        this.shimmerColor = shimmerColor;
        invalidate();
    }

    public void setShimmerAngle(int shimmerAngle) {
        this.shimmerAngle = shimmerAngle;
        invalidate();
    }

    public void setShimmerAnimationDuration(int animationDuration) {
        this.animationDuration = animationDuration;
        if (animator != null) {
            stopAnimation();
            startAnimation();
        }
    }

    /**
     * Starts the shimmer.
     */
    public void o() {
        startAnimation();
    }

    /**
     * Stops the shimmer.
     */
    public void p() {
        stopAnimation();
    }

    @Override
    protected void onDetachedFromWindow() {
        stopAnimation();
        super.onDetachedFromWindow();
    }

    private void startAnimation() {
        if (animator != null) {
            return;
        }
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(animationDuration);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(animation -> {
            progress = (float) animation.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    private void stopAnimation() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        progress = 0f;
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        int width = getWidth();
        int height = getHeight();
        if (animator == null || width == 0 || height == 0) {
            return;
        }
        float band = width / 3f;
        float start = -band + progress * (width + band);
        double radians = Math.toRadians(shimmerAngle);
        float dy = (float) (Math.tan(radians) * band);
        int clear = shimmerColor & 0x00FFFFFF;
        paint.setShader(new LinearGradient(start, 0, start + band, dy,
                new int[]{clear, shimmerColor, clear}, new float[]{0f, 0.5f, 1f}, Shader.TileMode.CLAMP));
        canvas.drawRect(0, 0, width, height, paint);
    }
}
