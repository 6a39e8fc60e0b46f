package com.lorsatix;

import android.graphics.Color;

import java.util.List;

/**
 * Bar data set in which an entry with points is a stack of values and an entry without points is a
 * single bar.
 */
public class StackedBarDataSet extends ColoredDataSet<BarcodeResult> implements LayoutSettings {

    /// the maximum number of entries in one stack
    private int maxStackSize = 1;

    /// the bar color
    private int barColor =  Color.rgb(215, 215, 215);

    /// the width of the bar borders
    private float barBorderWidth = 0.0f;

    /// the color of the bar borders
    private int barBorderColor =  0xFF000000;

    /// the alpha value
    private int alpha =  120;

    /// the number of bars, counting each stacked value
    private int entryCount = 0;

    /// array of labels used to describe the different values of the stacked bars
    private String[] stackLabels = new String[]{ "Stack" };

    /**
     * Constructor for creating a DataSet with the given data.
     *
     * @param yVals
     */
    public StackedBarDataSet(List<BarcodeResult> yVals, String label) {
        super(yVals, label);

        this.x = Color.rgb(0, 0, 0);

        // Both counts run after super. maxStackSize starts at 1, so it never ends below 1.
        computeMaxStackSize(yVals);
        computeEntryCount(yVals);
    }

    /**
     * counts the bars in the given entries, each stacked value counting as one
     *
     * @param barcodeResults
     */
    private void computeEntryCount(List<BarcodeResult> barcodeResults) {
        // An entry with null points counts as one, otherwise one per point; entries with null, 3
        // and 2 points give 1+3+2=6.
        entryCount = 0;

        for (int i = 0; i < barcodeResults.size(); i++) {
            float[] vals = barcodeResults.get(i).getPoints();

            if (vals == null)
                entryCount++;
            else
                entryCount += vals.length;
        }
    }

    /**
     * calculates the maximum stacksize that occurs in the Entries array of this DataSet
     *
     * @param barcodeResults
     */
    private void computeMaxStackSize(List<BarcodeResult> barcodeResults) {
        for (int i = 0; i < barcodeResults.size(); i++) {
            float[] vals = barcodeResults.get(i).getPoints();

            // It only grows from its initial 1, so an empty list or all-null points leave it at 1.
            if (vals != null && vals.length > maxStackSize)
                maxStackSize = vals.length;
        }
    }

    @Override
    public int getGravity() {
        return maxStackSize;
    }

    @Override
    protected void calcMinMax(BarcodeResult barcodeResult) {
        // Null entries and NaN values leave the min, the max and the x range untouched.
        if (barcodeResult == null || Float.isNaN(barcodeResult.getValue())) {
            return;
        }

        if (barcodeResult.getPoints() == null) {
            // Single entry
            if (barcodeResult.getValue() < yMin) {
                yMin = barcodeResult.getValue();
            }
            if (barcodeResult.getValue() > yMax) {
                yMax = barcodeResult.getValue();
            }
        } else {
            // A stacked entry widens the range by its negated estimated module size downward and
            // its dimension upward, not by its value.
            if (-barcodeResult.getEstimatedModuleSize() < yMin) {
                yMin = -barcodeResult.getEstimatedModuleSize();
            }
            if (barcodeResult.getDimension() > yMax) {
                yMax = barcodeResult.getDimension();
            }
        }

        // The x range is updated only for entries that passed the checks above.
        calcMinMaxX(barcodeResult);
    }

    /**
     * The getters below return the border width, border color, bar color and alpha (120 by
     * default) in that order.
     */
    @Override
    public float getAspectRatio() {
        return barBorderWidth;
    }

    public void setAlpha(int alpha) {
        this.alpha = alpha;
    }


    @Override
    public int getColumnCount2() {
        return barBorderColor;
    }

    @Override
    public int getPaddingStart() {
        return barColor;
    }

    @Override
    public int getPaddingEnd() {
        return alpha;
    }

    @Override
    public boolean isEnabled() {
        // True only when some entry has more than one point.
        return maxStackSize > 1;
    }

    @Override
    public String[] getLabels() {
        return stackLabels;
    }
}
