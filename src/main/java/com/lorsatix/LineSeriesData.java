package com.lorsatix;

import java.util.List;

/**
 * A line data set whose axis is named by VerticalAxis.AxisSide.
 */
public class LineSeriesData extends LineDataSet {

    public LineSeriesData(List<ChartEntry> entries, String label) {
        super(entries, label);
    }

    /** Draws the line against the left or the right axis. */
    public void setAxisSide(VerticalAxis.AxisSide side) {
        setAxisDependency(YAxis.AxisDependency.valueOf(side.name()));
    }

    public void setHighlightColor(int color) {
        setHighLightColor(color);
    }
}
