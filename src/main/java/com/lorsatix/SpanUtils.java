package com.lorsatix;

import android.text.Spanned;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Sets what a mapper or tag handler computed over a range of the rendered text.
 */
public final class SpanUtils {

    private SpanUtils() {
    }

    /**
     * Sets the span, or each span of an array, over start to end. Nothing is set for a null value
     * or an empty range.
     */
    public static void setSpans(@NonNull ComponentBuilder builder, @Nullable Object spans, int start, int end) {
        if (spans == null || start >= end) {
            return;
        }
        if (spans instanceof Object[]) {
            for (Object span : (Object[]) spans) {
                setSpans(builder, span, start, end);
            }
        } else {
            builder.setSpan(spans, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }
}
