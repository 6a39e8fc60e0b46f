/*
 * Picks a Y value for a line series from the chart's range: 0 when the series crosses zero,
 * otherwise a value drawn from the chart's overall data and axis limits.
 */
package com.lorsatix;

public class MinimumYValueFormatter implements Estimator {

    @Override
    public float estimate(LineSeries dataSet, LineChartProvider chart) {
        float min;
        float yMax = chart.getYChartMax();
        float yMin = chart.getYChartMin();

        ChartData data = chart.getLineData();

        // zero when the data set lies on both sides of zero
        if (dataSet.getMaxY() > 0f && dataSet.getMinY() < 0f) {
            min = 0f;
        } else {
            float max = data.getYMax() > 0f ? 0f : yMax;
            min = data.getYMin() < 0f ? 0f : yMin;

            // A wholly negative series switches the result to max. Example: if all chart data is
            // below zero, max is the chart's Y maximum and is returned; if chart data reaches
            // above zero, 0 is returned.
            if (dataSet.getMinY() < 0f) {
                min = max;
            }
        }

        return min;
    }

}
