package com.lorsatix;

import android.graphics.DashPathEffect;

import java.util.List;

/**
 * Base data set holding drawing flags, a line width and an optional dash effect.
 *
 * @param <T> The type of entries this DataSet represents
 */
public abstract class AbstractDashedDataSet<T extends ChartEntry> extends ColoredDataSet<T>  implements DashedLineDataSet<T> {

    protected boolean drawValues = true;
    protected boolean drawCircles = true;
    /**
     * the width of the line
     */
    protected float lineWidth = 0.5f;
    /**
     * Stays null unless a subclass assigns it. getDashPathEffect then returns null.
     */
    protected DashPathEffect dashPathEffect = null;

    public AbstractDashedDataSet(List<T> yValues, String label) {
        super(yValues, label);
        // Replaces the 0.5f initializer with 0.5 dp converted to pixels, so the line width follows
        // screen density.
        lineWidth = DimensionUtils2.dpToPx(0.5f);
    }

    @Override
    public boolean isDrawCirclesEnabled() {
        return drawCircles;
    }

    @Override
    public boolean isDrawValuesEnabled() {
        return drawValues;
    }

    @Override
    public float getLineWidth() {
        return lineWidth;
    }

    @Override
    public DashPathEffect getDashPathEffect() {
        return dashPathEffect;
    }
}
