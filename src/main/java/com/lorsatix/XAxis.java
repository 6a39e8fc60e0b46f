package com.lorsatix;

/**
 * The horizontal (x) axis of a chart: where its labels sit, their size after rotation (worked
 * out by the renderer), and the styling the graph views set.
 */
public class XAxis extends AxisBase {

    public enum XAxisPosition {
        TOP, BOTTOM, BOTH_SIDED, TOP_INSIDE, BOTTOM_INSIDE
    }

    public int labelWidth = 1;
    public int labelHeight = 1;
    public int labelRotatedWidth = 1;
    public int labelRotatedHeight = 1;

    private XAxisPosition position = XAxisPosition.TOP;
    private float labelRotationAngle = 0f;
    private boolean avoidFirstLastClipping = false;
    private boolean centerAxisLabels = false;

    public XAxis() {
        super();
        // The labels sit 4dp off the content area.
        setShadowDy(4.f);
    }

    public XAxisPosition getPosition() {
        return position;
    }

    public void setPosition(XAxisPosition position) {
        this.position = position;
    }

    public float getLabelRotationAngle() {
        return labelRotationAngle;
    }

    /**
     * The distance of the labels from the content area.
     */
    public float getLabelOffset() {
        return getShadowDy();
    }

    public boolean isAvoidFirstLastClipping() {
        return avoidFirstLastClipping;
    }

    /**
     * Keeps the first and last label inside the chart instead of centring them on their value.
     */
    public void setAvoidFirstLastClipping(boolean enabled) {
        this.avoidFirstLastClipping = enabled;
    }

    public boolean isCenterAxisLabels() {
        return centerAxisLabels;
    }

    public void setCenterAxisLabels(boolean enabled) {
        this.centerAxisLabels = enabled;
    }

    public void setDrawAxisLine(boolean enabled) {
        this.drawAxisLine = enabled;
    }

    public void setGridDashedLine(float lineLength, float spaceLength, float phase) {
        enableGridDashedLine(lineLength, spaceLength, phase);
    }

    /**
     * At most count labels; force keeps exactly that many, evenly spaced.
     */
    public void setLabelCount(int count, boolean force) {
        setMaxLabelCount(count, force);
    }

    public void setValueFormatter(ValueFormatterBase formatter) {
        setRenderer(formatter);
    }

    public void setEnabled(boolean enabled) {
        setShadowEnabled(enabled);
    }
}
