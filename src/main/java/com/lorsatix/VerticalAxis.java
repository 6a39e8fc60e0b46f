package com.lorsatix;

/**
 * The value (y) axis of a line chart: where its labels sit, which side it is on, whether the zero
 * line is drawn, and the label count and formatter under the names the graph views use.
 */
public class VerticalAxis extends AxisBase {

    /** Labels inside or outside the chart area. */
    public enum LabelPosition {
        OUTSIDE_CHART,
        INSIDE_CHART
    }

    /** The side of the chart the axis is on. */
    public enum AxisSide {
        LEFT,
        RIGHT
    }

    private LabelPosition labelPosition = LabelPosition.OUTSIDE_CHART;
    private boolean drawZeroLine = false;

    public void setLabelPosition(LabelPosition position) {
        this.labelPosition = position;
    }

    public void setDrawZeroLine(boolean drawZeroLine) {
        this.drawZeroLine = drawZeroLine;
    }

    /** At most count labels (2 to 25); force keeps exactly that many, evenly spaced. */
    public void setLabelCount(int count, boolean force) {
        setMaxLabelCount(count, force);
    }

    public void setValueFormatter(ValueFormatterBase formatter) {
        setRenderer(formatter);
    }
}
