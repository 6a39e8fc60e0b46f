package com.lorsatix;

import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

/**
 * Skews the text to draw and measure it as italic.
 */
public class ItalicSpan extends MetricAffectingSpan {

    @Override
    public void updateDrawState(TextPaint textPaint) {
        // Both methods apply the same skew, so measured widths match the drawn text. A negative
        // value slants glyphs to the right.
        textPaint.setTextSkewX(-0.25f);
    }

    @Override
    public void updateMeasureState(TextPaint textPaint) {
        textPaint.setTextSkewX(-0.25f);
    }
}
