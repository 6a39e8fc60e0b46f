/*
 * Maps whole-number axis positions to text labels and returns an empty string for anything out of
 * range; a null label array counts as empty.
 */
package com.lorsatix;

/**
 *
 * This class used for string axis formatter.
 */
public class StringAxisFormatter extends ValueFormatterBase {

    private String[] labels = new String[]{};
    private int labelCount = 0;

    /**
     * Creates the formatter with the given labels.
     */
    public StringAxisFormatter(String[] labelArray) {
        if (labelArray != null) {
            setLabels(labelArray);
        }
    }

    public void setLabels(String[] labels) {
        if (labels == null) {
            labels = new String[]{};
        }
        this.labels = labels;
        this.labelCount = labels.length;
    }

    @Override
    public String getFormattedValue(float value) {

        int index = Math.round(value);
        // Rejects values that round up: 2.4 rounds to 2 and casts to 2, so it shows labels[2]; 2.6
        // rounds to 3 but casts to 2, so it shows an empty string.
        if (index < 0 || index >= labelCount || index != (int) value) {
            return "";
        }
        return labels[index];
    }
}
