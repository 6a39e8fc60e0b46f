package com.lorsatix;

/**
 * The data set of one line of a line chart.
 */
public interface ILineDataSet extends FillableDataSet<ChartEntry> {

    boolean isDrawCircleHoleEnabled();

    int getHighLightColor();
}
