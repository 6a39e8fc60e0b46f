package com.lorsatix;

import android.graphics.DashPathEffect;

/** How a data set's highlight lines are drawn. */
public interface HighlightStyle {

    int getHighlightColor();

    float getHighlightLineWidth();

    DashPathEffect getHighlightPathEffect();

    boolean isVerticalHighlightEnabled();

    boolean isHorizontalHighlightEnabled();
}
