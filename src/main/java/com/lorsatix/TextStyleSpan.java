/*
 * Styles text through a BulletStyler: measuring and drawing both apply its body style, but only
 * drawing sets the background color.
 */
package com.lorsatix;

import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

import androidx.annotation.NonNull;

/**
 * A span which applies the styler's text style and background color to its text.
 */
public class TextStyleSpan extends MetricAffectingSpan {
    private final BulletStyler style;

    public TextStyleSpan(@NonNull final BulletStyler style) { this.style = style; }

    private void applyStyle(final TextPaint tp) { style.applyBodyStyle(tp); }

    @Override public void updateDrawState(final TextPaint textPaint) {
        applyStyle(textPaint);
        textPaint.bgColor = style.getCodeBlockColor(textPaint);
    }

    /**
     * Applying the same body style here keeps measured widths equal to the drawn text.
     */
    @Override public void updateMeasureState(@NonNull final TextPaint textPaint) {
        applyStyle(textPaint);
    }
}
