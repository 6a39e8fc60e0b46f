package com.lorsatix;

/** A chart as its renderers and data helpers see it: the y range its axes span. */
public interface ChartDataProvider {

    float getYChartMax();

    float getYChartMin();
}
