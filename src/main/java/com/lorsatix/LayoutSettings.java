package com.lorsatix;

/**
 * Read-only layout values over BarEntry data. No setters are declared, so implementers decide
 * where the values come from.
 */
public interface LayoutSettings extends ColumnLayoutView<BarEntry> {
    int getGravity();

    float getAspectRatio();

    int getColumnCount2();

    int getPaddingStart();

    int getPaddingEnd();

    boolean isEnabled();

    String[] getLabels();
}
