/*
 * Shows a text badge that, when its styleable attributes mark it as rounded, replaces its
 * background with a gradient drawable built from the declared background color and a corner
 * radius. The constructors call init, which reads the rounded flag and the radius from layout
 * attributes. applyStyle reads the same flag and radius from a style resource and also applies
 * that style's text appearance. Both paths fetch the android background attribute in a separate
 * typed array and hand it to drawRoundedCircle, which consumes that array.
 */
package com.lorsatix.ui.components;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.annotation.Nullable;
import androidx.annotation.StyleRes;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.TextViewCompat;

import com.lorsatix.GradientDrawableFactory;
import com.lorsatix.StyleableAttrs;

public class DBSBadge extends AppCompatTextView {

    public DBSBadge(Context context) {
        super(context);
        init(context, null);
    }

    /**
     * Reads the color at index 0, which in both callers' arrays is android background, and falls
     * back to 0 when it is unset. It then recycles the array, so a caller must not touch it after
     * this call.
     */
    private void drawRoundedCircle(float cornerRadius, TypedArray typedArray) {
        int backgroundColor = typedArray.getColor(0, 0);
        typedArray.recycle();
        setBackgroundDrawable(GradientDrawableFactory.createGradientDrawable(backgroundColor, cornerRadius));
    }

    /**
     * A null attrs, as passed by the one-argument constructor, leaves the background untouched.
     */
    private void init(Context context, @Nullable AttributeSet attrs) {
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, StyleableAttrs.badgeStyleable, 0, 0);
            final boolean isRounded = typedArray.getBoolean(StyleableAttrs.roundedAttr, false);
            // getDimensionPixelSize yields a whole pixel count. Here it defaults to 20, while
            // applyStyle defaults to 24, so the same badge can get different radii depending on
            // the path.
            final float cornerRadius = typedArray.getDimensionPixelSize(StyleableAttrs.radiusAttr, 20);
            if (isRounded) {
                drawRoundedCircle(cornerRadius, obtainStyleableArray(attrs));
            }
            typedArray.recycle();
        }
    }

    /**
     * Reads the background from a style resource instead of from layout attributes.
     */
    private TypedArray obtainStyleableArray(@StyleRes int resId) {
        int[] bgAttr = {
                android.R.attr.background
        };
        return getContext().obtainStyledAttributes(resId, bgAttr);
    }

    public void applyStyle(@StyleRes int resId) {
        TypedArray typedArray = getContext().obtainStyledAttributes(resId, StyleableAttrs.badgeStyleable);
        final boolean isRounded = typedArray.getBoolean(StyleableAttrs.roundedAttr, false);
        float cornerRadius = typedArray.getDimensionPixelSize(StyleableAttrs.radiusAttr, 24);
        if (isRounded) {
            drawRoundedCircle(cornerRadius, obtainStyleableArray(resId));
        }
        // The text appearance comes from the same style resource, so one style sets both the badge
        // shape and its text.
        TextViewCompat.setTextAppearance(this, resId);
        typedArray.recycle();
    }

    /**
     * Reads the background from this view's layout attributes and is used by init.
     */
    private TypedArray obtainStyleableArray(AttributeSet attrs) {
        int[] bgAttr = {
                android.R.attr.background
        };
        return getContext().obtainStyledAttributes(attrs, bgAttr);
    }

    public DBSBadge(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public DBSBadge(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
        // Runs after init, so if both mark the badge rounded, the background from the style that
        // defStyleAttr points to replaces the one from attrs.
        TypedValue styleValue = new TypedValue();
        if (context.getTheme().resolveAttribute(defStyleAttr, styleValue, true) && styleValue.resourceId != 0) {
            applyStyle(styleValue.resourceId);
        }
    }
}
