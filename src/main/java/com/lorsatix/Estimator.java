/*
 * Computes one float from a line series and its chart parameters.
 */
package com.lorsatix;

public interface Estimator {


    float estimate(LineSeries source, LineChartProvider params);
}
