/*
 * Extends BasePresenterContract for view type V with one method that takes a PayeeDetailsRequest.
 */
package com.lorsatix;

public interface ChartViewContract<V extends ResponseCallback4> extends BasePresenterContract<V> {
    void setChartRenderer(PayeeDetailsRequest request);
}
