package com.lorsatix;

/**
 * Turns chart values into label text. Subclasses override getFormattedValue; an axis asks for
 * its labels through getAxisLabel.
 */
public abstract class ValueFormatterBase {

    /**
     * The value as plain text unless a subclass formats it.
     */
    public String getFormattedValue(float value) {
        return String.valueOf(value);
    }

    /**
     * The label of an axis value; the axis itself is available to formatters that need it.
     */
    public String getAxisLabel(float value, AxisBase axis) {
        return getFormattedValue(value);
    }
}
