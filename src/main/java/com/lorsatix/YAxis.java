package com.lorsatix;

/**
 * The value (y) axis of a chart, on the left or right side: label placement, zero line, which
 * of the first and last labels are drawn, and the styling the graph views set.
 */
public class YAxis extends VerticalAxis {

    /** The side whose axis a data set is drawn against. */
    public enum AxisDependency {
        LEFT, RIGHT
    }

    /** The side of the chart the axis is on (the same values as AxisDependency). */
    public enum YAxisPosition {
        LEFT, RIGHT
    }

    /** Labels outside or inside the content area. */
    public enum YAxisLabelPosition {
        OUTSIDE_CHART, INSIDE_CHART
    }

    /** The label placement as the renderer reads it (the same values as YAxisLabelPosition). */
    public enum LabelPlacement {
        OUTSIDE_CHART, INSIDE_CHART
    }

    private final AxisDependency axisDependency;
    private YAxisLabelPosition labelPosition = YAxisLabelPosition.OUTSIDE_CHART;
    private boolean drawZeroLine = false;
    private int zeroLineColor = android.graphics.Color.GRAY;
    private float zeroLineWidth = 1f;
    private boolean drawTopYLabelEntry = true;
    private boolean drawBottomYLabelEntry = true;

    public YAxis() {
        this(AxisDependency.LEFT);
    }

    public YAxis(AxisDependency axisDependency) {
        super();
        this.axisDependency = axisDependency;
        // Labels sit level with their value: no vertical offset.
        this.shadowDy = 0f;
    }

    public AxisDependency getAxisDependency() {
        return axisDependency;
    }

    public YAxisPosition getAxisPosition() {
        return YAxisPosition.valueOf(axisDependency.name());
    }

    public void setPosition(YAxisLabelPosition position) {
        this.labelPosition = position;
        setLabelPosition(VerticalAxis.LabelPosition.valueOf(position.name()));
    }

    @Override
    public void setLabelPosition(VerticalAxis.LabelPosition position) {
        super.setLabelPosition(position);
        this.labelPosition = YAxisLabelPosition.valueOf(position.name());
    }

    public LabelPlacement getLabelPosition() {
        return LabelPlacement.valueOf(labelPosition.name());
    }

    @Override
    public void setDrawZeroLine(boolean drawZeroLine) {
        super.setDrawZeroLine(drawZeroLine);
        this.drawZeroLine = drawZeroLine;
    }

    public boolean isDrawZeroLineEnabled() {
        return drawZeroLine;
    }

    public int getZeroLineColor() {
        return zeroLineColor;
    }

    public float getZeroLineWidth() {
        return zeroLineWidth;
    }

    public boolean isDrawFirstLabelEnabled() {
        return drawBottomYLabelEntry;
    }

    public boolean isDrawLastLabelEnabled() {
        return drawTopYLabelEntry;
    }

    public boolean isDrawAxisLineEnabled() {
        return isDrawAxisLine();
    }

    public boolean isDrawGridLinesEnabled() {
        return isDrawGridLines();
    }

    public boolean isDrawLabelsEnabled() {
        return isDrawLabels();
    }

    public void setDrawAxisLine(boolean enabled) {
        this.drawAxisLine = enabled;
    }

    /**
     * Moves the labels by the given dp along the axis.
     */
    public void setYOffset(float offset) {
        setShadowDy(offset);
    }

    public void setEnabled(boolean enabled) {
        setShadowEnabled(enabled);
    }
}
