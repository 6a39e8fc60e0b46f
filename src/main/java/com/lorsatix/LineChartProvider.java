package com.lorsatix;

/** A line chart as its data set helpers see it: its line data besides its range and transforms. */
public interface LineChartProvider extends ChartDataProvider2 {

    ChartData getLineData();
}
