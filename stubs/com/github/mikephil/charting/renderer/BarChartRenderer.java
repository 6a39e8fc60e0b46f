// Stand-in for com.github.mikephil.charting.renderer.BarChartRenderer (MPAndroidChart, not served
// by any registry here): the renderer of a bar chart's data sets. It keeps the chart and makes a
// bar buffer per data set; the plain chart draws no bars, so drawDataSet is left to subclasses.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;

import com.github.mikephil.charting.charts.BarChart;
import com.lorsatix.BarBufferRenderer;
import com.lorsatix.ChartAnimator;
import com.lorsatix.GroupedBarData;
import com.lorsatix.LayoutSettings;
import com.lorsatix.ViewPortHandler;

public class BarChartRenderer extends b {

    protected BarChart mChart;
    protected BarBufferRenderer[] mBarBuffers;

    public BarChartRenderer(BarChart chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        this.mChart = chart;
    }

    /** A buffer per data set, four values (left, top, right, bottom) for each bar of a stack. */
    public void initBuffers() {
        GroupedBarData barData = mChart.getBarData();
        mBarBuffers = new BarBufferRenderer[barData.getDataSetCount()];
        for (int i = 0; i < mBarBuffers.length; i++) {
            LayoutSettings set = barData.getChildAt(i);
            mBarBuffers[i] = new BarBufferRenderer(set.getEntryCount() * 4 * (set.isEnabled() ? set.getGravity() : 1),
                    barData.getDataSetCount(), set.isEnabled());
        }
    }

    protected void drawDataSet(Canvas c, LayoutSettings dataSet, int index) {
    }
}
