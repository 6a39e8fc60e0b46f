package com.lorsatix;

import android.graphics.Color;
import android.graphics.DashPathEffect;

import java.util.ArrayList;
import java.util.List;

/**
 * Axis state shared by subclasses: styling, label-count rules, limit lines and the computed
 * minimum, maximum and range. Text size, shadow sizes and the axis line width are held in pixels,
 * converted from dp.
 */
public abstract class AxisBase extends TextStyle {

    /**
     * custom formatter that is used instead of the auto-formatter if set
     */
    protected ValueFormatterBase renderer;
    /**
     * labelCount gates hasEntries. labelCount2 is the decimal-place count the default
     * DecimalValueFormatter is built with and checked against in getRenderer.
     */
    public int labelCount;
    public int labelCount2;

    /**
     * grid and axis line config
     **/
    private int gridColor = Color.GRAY;
    private float gridLineWidth = 1f;
    private int axisLineColor = Color.GRAY;
    private float axisLineWidth = 1f;

    /**
     * the limit lines of this axis
     */
    protected List<LimitLineConfig> limitLines;

    /**
     * flag that indicates if the line alongside the axis is drawn or not
     */
    protected boolean drawAxisLine = true;

    /**
     * flag that indicates of the grid lines on the axis should be drawn
     */
    protected boolean drawGridLines = true;

    /**
     * flag that indicates of the labels of this axis should be drawn or not
     */
    protected boolean drawLabels = true;

    /**
     * flag indicating if entries should be drawn or not
     */
    protected boolean drawEntries = false;

    /**
     * the actual array of entries
     */
    public float[] entries = new float[]{};

    public float[] centeredEntries = new float[]{};

    /**
     * the number of labels of this axis, between 2 and 25
     */
    private int maxLabelCount = 6;
    /**
     * maxLabelCount stays within 2..25 through setMaxLabelCount and defaults to 6.
     */
    protected float granularity = 1f;
    protected boolean granularityEnabled = false;
    /**
     * setMaxLabelCount(int) resets this to false, so only the two-argument overload can leave it
     * true.
     */
    protected boolean forceLabels = false;

    /**
     * extra space below the minimum and above the maximum
     */
    protected float spaceMin = 0f;
    /**
     * Both spaces are in axis units and are ignored on a side that has a custom bound.
     */
    protected float spaceMax = 0f;

    /**
     * flags indicating that a custom minimum or maximum has been set
     */
    protected boolean hasCustomMin = false;
    protected boolean hasCustomMax = false;

    /**
     * the total range of values this axis covers
     */
    public float axisMaximum = 0f;
    public float axisMinimum = 0f;
    /**
     * axisRange is always |axisMaximum - axisMinimum|, recomputed by setAxisMinimum,
     * setAxisMaximum and computeAxisValues.
     */
    public float axisRange = 0f;

    /**
     * the path effect of the axis line (makes dashed lines possible if
     * different from solid)
     */
    private DashPathEffect axisLineDashPathEffect = null;

    /**
     * the path effect of the grid lines (makes dashed grid-lines possible if
     * different from solid)
     */
    private DashPathEffect gridDashPathEffect = null;

    /**
     * flag that indicates whether the axis labels are enabled or not
     */
    protected boolean drawAxisLabels = true;

    /**
     * flag that indicates whether the limit lines should be drawn
     */
    protected boolean drawLimitLines = false;

    /**
     * Defaults are 10dp text and 5dp shadow radius and offset, stored in pixels. limitLines starts
     * empty, not null.
     */
    public AxisBase() {

        this.textSize = DimensionUtils2.dpToPx(10f);
        this.shadowRadius = DimensionUtils2.dpToPx(5f);
        this.shadowDy = DimensionUtils2.dpToPx(5f);
        limitLines = new ArrayList<>();
    }

    /**
     * @return true if drawing grid-lines is enabled for this axis.
     */
    public boolean isDrawGridLines() {
        return drawGridLines;
    }

    /**
     * @return true if drawing the axis labels is enabled
     */
    public boolean isDrawAxisLabels() {
        return drawAxisLabels;
    }


    /**
     * @return true if drawing the labels is enabled
     */
    public boolean isDrawLabels() {
        return drawLabels;
    }

    /**
     * @return true if drawing the line at the side of the axis is enabled
     */
    public boolean isDrawAxisLine() {
        return drawAxisLine;
    }

    /**
     * @return true if drawing the limit lines is enabled
     */
    public boolean isDrawLimitLines() {
        return drawLimitLines;
    }

    /**
     * @return true if labels are forced to be drawn, independent of zoom for example
     */
    public boolean isForceLabels() {
        return forceLabels;
    }

    /**
     * @return true if the granularity is enabled for this axis
     */
    public boolean isGranularityEnabled() {
        return granularityEnabled;
    }

    /**
     * Sets the color of the axis line (the line alongside the axis).
     *
     * @param color
     */
    public void setAxisLineColor(int color) {
        this.axisLineColor = color;
    }

    /**
     * Sets the width of the axis line (the line alongside the axis).
     *
     * @param width
     */
    public void setAxisLineWidth(float width) {
        // Width is taken in dp and stored in pixels, so getAxisLineWidth returns pixels.
        this.axisLineWidth = DimensionUtils2.dpToPx(width);
    }

    /**
     * Sets a custom maximum value for this axis. If set, this value will not be
     * calculated automatically depending on the provided data.
     *
     * @param max
     */
    public void setAxisMaximum(float max) {
        // The range uses whatever axisMinimum holds now, custom or computed. For example, a
        // minimum of 0 and a new maximum of 50 give a range of 50. Each setter recomputes from the
        // other bound, so the order of the two calls does not matter.
        this.hasCustomMax = true;
        this.axisMaximum = max;
        this.axisRange = Math.abs(max - axisMinimum);
    }

    /**
     * Sets a custom minimum value for this axis. If set, this value will not be
     * calculated automatically depending on the provided data.
     *
     * @param min
     */
    public void setAxisMinimum(float min) {
        this.hasCustomMin = true;
        this.axisMinimum = min;
        this.axisRange = Math.abs(axisMaximum - min);
    }

    /**
     * Set this to true to enable drawing the entries. Default: false
     *
     * @param enabled
     */
    public void setDrawEntries(boolean enabled) {
        this.drawEntries = enabled;
    }

    /**
     * Set this to true to enable drawing the grid lines of this axis.
     *
     * @param enabled
     */
    public void setDrawGridLines(boolean enabled) {
        this.drawGridLines = enabled;
    }

    /**
     * Set this to true to enable drawing the labels of this axis (this will not
     * affect drawing the grid lines or axis lines).
     *
     * @param enabled
     */
    public void setDrawLabels(boolean enabled) {
        this.drawLabels = enabled;
    }

    /**
     * Sets the minimum interval between axis values and enables the granularity.
     *
     * @param granularity
     */
    public void setGranularity(float granularity) {
        this.granularity = granularity;
        this.granularityEnabled = true;
    }

    /**
     * Enables or disables the granularity of this axis.
     *
     * @param enabled
     */
    public void setGranularityEnabled(boolean enabled) {
        this.granularityEnabled = enabled;
    }

    /**
     * Sets the number of label entries for this axis max = 25, min = 2, default: 6, be aware that this number is not fixed and can only be approximated.
     *
     * @param count the number of axis labels that should be displayed
     */
    public void setMaxLabelCount(int count) {
        // Out-of-range counts are clamped: 30 becomes 25 and 0 becomes 2.
        if (count > 25)
            count = 25;
        if (count < 2)
            count = 2;
        maxLabelCount = count;
        // A forced count is cleared here. The two-argument overload sets the flag after this call,
        // so its value wins.
        forceLabels = false;
    }

    /**
     * Sets the number of label entries for this axis max = 25, min = 2, default: 6, be aware that this number is not fixed (if force == false) and can only be approximated.
     *
     * @param count   the number of axis labels that should be displayed
     * @param force   if enabled, the set label count will be forced, meaning that the exact specified count of labels will
     *                be drawn and evenly distributed alongside the axis - this might cause labels to have uneven values
     */
    public void setMaxLabelCount(int count, boolean force) {
        setMaxLabelCount(count);
        this.forceLabels = force;
    }

    /**
     * Sets a specific amount of space in the units of the axis that the axis max will exceed the highest value in the data set.
     *
     * @param space
     */
    public void setSpaceMax(float space) {
        spaceMax = space;
    }

    /**
     * Sets a specific amount of space in the units of the axis that the axis min will exceed the lowest value in the data set;
     */
    public void setSpaceMin(float space) {
        spaceMin = space;
    }

    /**
     * Sets a custom ValueFormatter that is used for this axis. Set null to use the default.
     */
    public void setRenderer(ValueFormatterBase renderer) {
        // Null installs a DecimalValueFormatter that uses labelCount2 decimal places.
        if (renderer == null)
            this.renderer = new DecimalValueFormatter(labelCount2);
        else
            this.renderer = renderer;
    }

    /**
     * Calculates the axis values depending on the given min max values for this
     * axis.
     *
     * @param min
     * @param max
     */
    public void computeAxisValues(float min, float max) {
        // Custom bounds take precedence over the data and the spacing. For example, data 10..40
        // with spaceMin 2 and spaceMax 5 gives 8..45 and a range of 37.
        float yMin;
        float yMax;

        if (hasCustomMin)
            yMin = axisMinimum;
        else
            yMin = min - spaceMin;

        if (hasCustomMax)
            yMax = axisMaximum;
        else
            yMax = max + spaceMax;

        // A zero range is widened by 1 on each side, so all values at 5 give 4..6 and a range of
        // 2. This also overrides custom bounds when they are equal.
        if (Math.abs(yMax - yMin) == 0f) {
            yMax += 1f;
            yMin -= 1f;
        }

        // Writing the bounds here does not set the custom flags, so the next call recomputes them
        // from the data.
        this.axisMinimum = yMin;
        this.axisMaximum = yMax;
        this.axisRange = Math.abs(yMax - yMin);
    }

    /**
     * Sets the size of the dash line made for the axis line
     *
     * @param lineLength the size of the line in pixels
     * @param spaceLength the size of the space in pixels
     * @param phase offset into the dash pattern
     */
    public void setAxisLineDashedLine(float lineLength, float spaceLength, float phase) {
        // The pattern is one dash of lineLength followed by one gap of spaceLength, repeated.
        // Phase shifts where the pattern starts.
        axisLineDashPathEffect = new DashPathEffect(new float[]{lineLength, spaceLength}, phase);
    }

    /**
     * @return Color of the axis line (the line alongside the axis).
     */
    public int getAxisLineColor() {
        return axisLineColor;
    }

    /**
     * Returns the DashPathEffect that is set for the grid lines
     *
     * @return
     */
    public DashPathEffect getGridDashPathEffect() {
        return gridDashPathEffect;
    }

    /**
     *
     * @return the width of the axis line (line alongside the axis) in pixels
     */
    public float getAxisLineWidth() {
        return axisLineWidth;
    }

    /**
     * Returns the formatted label at the specified index. This will either use
     * the auto-formatter or the custom formatter (if one is set).
     *
     * @param index
     * @return
     */
    public String getFormattedLabel(int index) {
        // An index outside entries yields "" instead of throwing. The formatter comes from
        // getRenderer, so a change to labelCount2 takes effect here.
        if (index < 0 || index >= entries.length)
            return "";
        else
            return getRenderer().getAxisLabel(entries[index], this);
    }

    /**
     * @return the longest formatted label (in terms of characters), this axis
     * contains.
     */
    public String getLongestLabel() {

        // Returns "" when there are no entries. On ties the first longest label is kept.
        String longest = "";

        for (int i = 0; i < entries.length; i++) {
            String text = getFormattedLabel(i);

            // A formatter that returns null is skipped instead of failing on length().
            if (text != null && longest.length() < text.length())
                longest = text;
        }

        return longest;
    }

    /**
     * @return The maximum number of entries the axis can have.
     */
    public int getMaxLabelCount() {
        return maxLabelCount;
    }

    /**
     * @return the minimum interval between axis values.
     */
    public float getGranularity() {
        return granularity;
    }

    /**
     * @return Grid line color of the axis.
     */
    public int getGridColor() {
        return gridColor;
    }

    /**
     *
     * @return DashPathEffect that is set for axis line
     */
    public DashPathEffect getAxisLineDashPathEffect() {
        return axisLineDashPathEffect;
    }

    /**
     *
     * @return the width of the grid lines that are drawn inside the chart.
     */
    public float getGridLineWidth() {
        return gridLineWidth;
    }

    /**
     *
     * @return the limit lines of this axis.
     */
    public List<LimitLineConfig> getLimitLines() {
        return limitLines;
    }

    /**
     * @return The formatter of this axis; a default one is created if none is set or
     * the default one uses another number of decimals.
     */
    public ValueFormatterBase getRenderer() {
        // A custom formatter of another type is kept as is. Any DecimalValueFormatter, even one
        // the caller set, is replaced when its decimal places differ from labelCount2.
        if ((renderer == null || ((renderer instanceof DecimalValueFormatter) && ((DecimalValueFormatter) renderer).getDecimalPlaces() != this.labelCount2 )))
            renderer = new DecimalValueFormatter ( this.labelCount2 );
        return renderer;
    }

    /**
     * @return true if drawing entries is enabled and this axis has entries, false if not
     */
    public boolean hasEntries() {
        // Checks labelCount rather than entries.length, so this can be true while entries is still
        // empty.
        return this.drawEntries && labelCount > 0;
    }

    /**
     * Draws the grid lines dashed: lineLength on, spaceLength off, starting at phase.
     */
    public void enableGridDashedLine(float lineLength, float spaceLength, float phase) {
        gridDashPathEffect = new DashPathEffect(new float[]{lineLength, spaceLength}, phase);
    }
}
