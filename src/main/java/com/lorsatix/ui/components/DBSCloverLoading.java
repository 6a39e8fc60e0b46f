package com.lorsatix.ui.components;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

/**
 * Loading indicator of four leaves (top, right, bottom, left) whose red tint fades in and out in
 * turn: each half cycle lasts 450 ms and each leaf starts 150 ms after the one before, so the
 * tint travels around the clover. It runs while the view is attached to a window.
 */
public class DBSCloverLoading extends View {

    private static final int LEAF_COUNT = 4;
    private static final long HALF_CYCLE_MS = 450;
    private static final long STAGGER_MS = 150;
    private static final int DEFAULT_SIZE_DP = 48;

    private final Paint leafPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float[] leafProgress = new float[LEAF_COUNT];
    private final ValueAnimator[] animators = new ValueAnimator[LEAF_COUNT];
    private final int baseColor;
    private final int tintColor;

    public DBSCloverLoading(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        baseColor = Color.LTGRAY;
        tintColor = ContextCompat.getColor(context, com.lorsatix.fd_create_extn.R.color.dbs_red_color);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = Math.round(DEFAULT_SIZE_DP * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        for (int i = 0; i < LEAF_COUNT; i++) {
            final int leaf = i;
            ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
            animator.setDuration(HALF_CYCLE_MS);
            animator.setRepeatMode(ValueAnimator.REVERSE);
            animator.setRepeatCount(ValueAnimator.INFINITE);
            animator.setStartDelay(leaf * STAGGER_MS);
            animator.addUpdateListener(animation -> {
                leafProgress[leaf] = (float) animation.getAnimatedValue();
                invalidate();
            });
            animators[leaf] = animator;
            animator.start();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        for (int i = 0; i < LEAF_COUNT; i++) {
            if (animators[i] != null) {
                animators[i].removeAllUpdateListeners();
                animators[i].cancel();
                animators[i] = null;
            }
            leafProgress[i] = 0f;
        }
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        float centerX = getPaddingLeft() + width / 2f;
        float centerY = getPaddingTop() + height / 2f;
        // Each leaf is a circle a quarter of the view across, set half a leaf away from the centre.
        float radius = Math.min(width, height) / 4f;
        float[][] offsets = {{0f, -radius}, {radius, 0f}, {0f, radius}, {-radius, 0f}};
        for (int i = 0; i < LEAF_COUNT; i++) {
            leafPaint.setColor(blend(baseColor, tintColor, leafProgress[i]));
            canvas.drawCircle(centerX + offsets[i][0], centerY + offsets[i][1], radius, leafPaint);
        }
    }

    private static int blend(int from, int to, float fraction) {
        int a = Math.round(Color.alpha(from) + (Color.alpha(to) - Color.alpha(from)) * fraction);
        int r = Math.round(Color.red(from) + (Color.red(to) - Color.red(from)) * fraction);
        int g = Math.round(Color.green(from) + (Color.green(to) - Color.green(from)) * fraction);
        int b = Math.round(Color.blue(from) + (Color.blue(to) - Color.blue(from)) * fraction);
        return Color.argb(a, r, g, b);
    }
}
