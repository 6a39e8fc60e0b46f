package com.lorsatix;

import android.graphics.Color;

import java.util.List;

/**
 * The points of one line of a line chart with its styling: line and fill (from
 * ColoredDataSet2), whether the points are drawn as circles (with or without a hole), and the
 * highlight colour.
 */
public class LineDataSet extends ColoredDataSet2<ChartEntry> implements LineSeries {

    private boolean drawCircleHole = true;
    private int circleColor = Color.rgb(140, 234, 255);
    private int highLightColor = Color.rgb(255, 187, 115);

    public LineDataSet(List<ChartEntry> yVals, String label) {
        super(yVals, label);
    }

    public void setDrawCircles(boolean enabled) {
        this.drawCircles = enabled;
    }

    public void setDrawValues(boolean enabled) {
        this.drawValues = enabled;
    }

    public void setCircleColor(int color) {
        this.circleColor = color;
    }

    public int getCircleColor() {
        return circleColor;
    }

    public void setDrawCircleHole(boolean enabled) {
        this.drawCircleHole = enabled;
    }

    public boolean isDrawCircleHoleEnabled() {
        return drawCircleHole;
    }

    public void setHighLightColor(int color) {
        this.highLightColor = color;
    }

    public int getHighLightColor() {
        return highLightColor;
    }
}
