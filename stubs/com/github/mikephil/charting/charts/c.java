// Stand-in for com.github.mikephil.charting.charts.c, the chart library's radar chart
// (MPAndroidChart, not served by any registry here): a plain view that keeps its data, y axis and
// rotation, and gives the web's centre, its scale (pixels per y value) and the angle between
// slices; it draws no web.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.lorsatix.ChartData;
import com.lorsatix.DataSet;
import com.lorsatix.MPPointF;
import com.lorsatix.YAxis;

public class c extends View {

    private final YAxis yAxis = new YAxis(YAxis.AxisDependency.LEFT);
    private ChartData<?> data;
    private float rotationAngle = 270f;

    public c(Context context) {
        super(context);
    }

    public c(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(ChartData<?> data) {
        this.data = data;
        invalidate();
    }

    public ChartData<?> getData() {
        return data;
    }

    public YAxis getYAxis() {
        return yAxis;
    }

    public void setRotationAngle(float angle) {
        this.rotationAngle = angle;
    }

    public float getRotationAngle() {
        return rotationAngle;
    }

    public float getYChartMin() {
        return yAxis.axisMinimum;
    }

    /** The centre of the web, as a pooled point. */
    public MPPointF getCenterOffsets() {
        return MPPointF.getInstance(getWidth() / 2f, getHeight() / 2f);
    }

    /** Pixels per y value: the web's radius over the y axis' range. */
    public float getFactor() {
        float radius = Math.min(getWidth(), getHeight()) / 2f;
        return yAxis.axisRange == 0f ? 0f : radius / yAxis.axisRange;
    }

    /** The angle between two slices: the full turn over the largest data set's entry count. */
    public float getSliceAngle() {
        DataSet<?> set = data == null ? null : data.getMaxEntryCountSet();
        return set == null || set.getEntryCount() == 0 ? 0f : 360f / set.getEntryCount();
    }
}
