package com.lorsatix;

/**
 * Adds access to the chart data, highlight lookups and the visible x range to ChartDataProvider.
 */
public interface ChartDataProvider2 extends ChartDataProvider{

    /**
     * returns the data object that is representing this chart.
     */
    ChartData getData();
    boolean isHighlighted(YAxis.AxisDependency x);
    MatrixTransformBase getHighlightByTouchPoint(YAxis.AxisDependency touchPoint);
    float getLowestVisibleX();
    float getHighestVisibleX();
}
