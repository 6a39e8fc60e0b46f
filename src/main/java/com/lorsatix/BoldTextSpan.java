/*
 * Span that turns on fake bold for both measuring and drawing, so the measured text width matches
 * the thicker glyphs that are drawn.
 */
package com.lorsatix;

import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public class BoldTextSpan extends MetricAffectingSpan {
    @Override
    public void updateMeasureState(TextPaint textPaint) {
        textPaint.setFakeBoldText(true);
    }

    @Override
    public void updateDrawState(TextPaint textPaint) {
        textPaint.setFakeBoldText(true);
    }
}
