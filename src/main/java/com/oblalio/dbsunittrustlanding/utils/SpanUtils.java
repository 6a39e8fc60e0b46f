package com.oblalio.dbsunittrustlanding.utils;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;

public class SpanUtils {

    private SpanUtils() {
    }

    public static SpannableStringBuilder getRedStarString(String text) {
        // The span covers only the star's one character and moves with it when appended, so the
        // original text keeps its own colour.
        SpannableString star = new SpannableString("*");
        star.setSpan(new ForegroundColorSpan(Color.RED), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(text).append(star);
        return builder;
    }
}
