package com.lorsatix;

import android.graphics.DashPathEffect;

/**
 * A data set drawn as a line through its points: whether the points and their values are drawn,
 * the line width and its dash pattern.
 */
public interface DashedLineDataSet<T extends ChartEntry> extends ColumnLayoutView<T> {

    boolean isDrawCirclesEnabled();

    boolean isDrawValuesEnabled();

    float getLineWidth();

    DashPathEffect getDashPathEffect();
}
