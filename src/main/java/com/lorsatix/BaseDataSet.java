/*
 * Holds the shared configuration of a chart data set, with every default filled in by the no-arg
 * constructor. That configuration covers colors, value text, label, axis side, flags, formatter
 * and legend form. Chart code reads it through the DataSet interface. The indexed getters wrap the
 * index with modulo, so a short color list repeats across any number of entries. Entries and the
 * selected entry start null and are only read here; subclasses can set them through the protected
 * fields.
 */
package com.lorsatix;

import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Typeface;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseDataSet<T extends ChartEntry> implements DataSet<T> {
    protected List<Integer> colors;
    protected IntPair selectedEntry;
    protected List<IntPair> entries;
    protected List<Integer> valueColors;
    protected boolean enabled;
    /**
     * this specifies which axis this data set should be plotted against
     */
    protected YAxis.AxisDependency axisDependency;
    protected boolean highlightEnabled;
    protected boolean drawValues;
    protected MPPointF valueFormatter;
    protected float valueTextSize;
    protected boolean visible;
    protected transient ValueFormatterBase formatter;
    protected Typeface typeface;
    private String label;

    private ChartLabels.LabelPosition form;
    private float formSize;
    private float formLineWidth;
    private DashPathEffect formLineDashPathEffect;

    /**
     * default constructor
     */
    public BaseDataSet() {
        colors = null;
        selectedEntry = null;
        entries = null;
        valueColors = null;
        label = "DataSet";
        axisDependency = YAxis.AxisDependency.LEFT;
        enabled = true;
        highlightEnabled = true;
        drawValues = true;
        valueFormatter = new MPPointF();
        valueTextSize = 17f;
        visible = true;
        form = ChartLabels.LabelPosition.DEFAULT;
        // Both form values start as NaN, and no method in this class changes them.
        formSize = Float.NaN;
        formLineWidth = Float.NaN;
        formLineDashPathEffect = null;
        // default color
        colors = new ArrayList<Integer>();
        valueColors = new ArrayList<Integer>();
        // One default color and black value text mean getColor and getValueTextColor already work
        // before any setter runs.
        colors.add(Color.rgb(140, 234, 255));
        valueColors.add(Color.BLACK);
    }

    /**
     * Constructor with label for DataSet legend.
     *
     * @param label
     */
    public BaseDataSet(String label) {
        // Runs the default constructor first so every default is in place before the label is
        // replaced.
        this();
        this.label = label;
    }

    @Override
    public MPPointF getValueFormatter() {
        return valueFormatter;
    }

    @Override
    public boolean isEnabled() {
        return enabled;
    }

    @Override
    public List<IntPair> getEntries() {
        return entries;
    }

    @Override
    public IntPair getEntryForIndex(int index) {
        // Wraps the index by the entry count: with 5 entries, index 7 returns entry 2.
        return entries.get(index % entries.size());
    }

    @Override
    public boolean isHighlightEnabled() {
        return highlightEnabled;
    }

    @Override
    public YAxis.AxisDependency getAxisDependency() {
        return axisDependency;
    }

    public void resetColors() {
        // Creates the list if a caller had set it to null, then empties it in place. If the list
        // came from setColors, the caller's own list is emptied too.
        if (colors == null) {
            colors = new ArrayList<Integer>();
        }
        colors.clear();
    }

    @Override
    public void setHighlightEnabled(boolean enabled) {
        highlightEnabled = enabled;
    }

    public void setAxisDependency(YAxis.AxisDependency dependency) {
        axisDependency = dependency;
    }

    @Override
    public int getColor() {
        return colors.get(0);
    }

    /**
     * Sets the one and ONLY color that should be used for this DataSet.
     * Internally, this recreates the colors array and adds the specified color.
     *
     * @param color
     */
    public void setColor(int color) {
        resetColors();
        colors.add(color);
    }

    public void setColors(List<Integer> colors) {
        // Keeps the caller's list itself, not a copy, so later changes on either side are shared.
        this.colors = colors;
    }

    public void setColorsFromArray(int ... colors){
        this.colors = ColorListUtils.toList(colors);
    }

    public void setDrawValues(boolean enabled) {
        this.drawValues = enabled;
    }

    @Override
    public DashPathEffect getFormLineDashPathEffect() {
        return formLineDashPathEffect;
    }

    @Override
    public boolean isDrawValues() {
        return drawValues;
    }

    @Override
    public IntPair getSelectedEntry() {
        return selectedEntry;
    }

    @Override
    public void setValueTextColor(int color) {
        // Replaces all value text colors with one, so every index maps to it.
        valueColors.clear();
        valueColors.add(color);
    }

    @Override
    public float getValueTextSize() {
        return valueTextSize;
    }

    @Override
    public float getFormLineWidth() {
        return formLineWidth;
    }

    @Override
    public ChartLabels.LabelPosition getForm() {
        return form;
    }

    @Override
    public boolean isVisible() {
        return visible;
    }

    @Override
    public String getLabel() {
        return label;
    }

    @Override
    public int getColorForIndex(int index) {
        // Colors cycle across entries: with 3 colors, index 4 returns colors.get(1).
        return colors.get(index % colors.size());
    }

    @Override
    public boolean hasNoFormatter() {
        return formatter == null;
    }

    @Override
    public ValueFormatterBase getFormatter() {
        // With no formatter set, the default from DimensionUtils2 is returned instead of the null
        // field.
        if (hasNoFormatter())
            return DimensionUtils2.getDefaultValueFormatter();
        return formatter;
    }

    @Override
    public void setFormatter(ValueFormatterBase f) {
        // Null is ignored, so once a formatter is set this method cannot restore the default.
        if (f == null) return;
        formatter = f;
    }

    @Override
    public float getFormSize() {
        return formSize;
    }

    @Override
    public Typeface getTypeface() {
        return typeface;
    }

    @Override
    public int getValueTextColor(int posIn) {
        return valueColors.get(posIn % valueColors.size());
    }

    @Override
    public void setValueTextSize(float size) {
        // Sizes passed here are taken as dp and stored in pixels, while the constructor's 17f is
        // stored as is.
        valueTextSize = DimensionUtils2.convertDpToPixel(size);
    }

    @Override
    public List<Integer> getColors() {
        return colors;
    }

}
