package com.lorsatix;

/**
 * A line chart's data set (a series of points drawn as one line), as the graph views hand it to
 * the chart data.
 */
public interface LineSeries extends ILineDataSet {
}
