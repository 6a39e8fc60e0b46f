package com.lorsatix;

import android.graphics.drawable.Drawable;

/**
 * A line data set whose area under the line can be filled, with a colour or a drawable.
 */
public interface FillableDataSet<T extends ChartEntry> extends DashedLineDataSet<T> {

    boolean isDrawFilled();

    int getFillColor();

    Drawable getFillDrawable();

    int getFillAlpha();
}
