package com.lorsatix;

/**
 * Read-only layout values over BarcodeResult data. No setters are declared, so implementers decide
 * where the values come from.
 */
public interface LayoutSettings extends ColumnLayoutView<BarcodeResult> {
    int getGravity();

    float getAspectRatio();

    int getColumnCount2();

    int getPaddingStart();

    int getPaddingEnd();

    boolean isEnabled();

    String[] getLabels();
}
