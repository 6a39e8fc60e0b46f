package com.lorsatix;

import java.text.DecimalFormat;

/**
 * Used for formatting values to have a fixed amount of decimal places.
 *
 */
public class DecimalValueFormatter extends ValueFormatterBase {

    /**
     * the number of decimal places that this formatter will format to
     */
    protected int decimalPlaces;

    /**
     * the format object that does the formatting of data
     */
    protected DecimalFormat formatter;

    /**
     * constructor for this formatter
     * <p>
     * @param digits the amount of decimal digits that this formatter shall
     * have
     */
    public DecimalValueFormatter(int digits) {
        super();

        decimalPlaces = digits;

        // Builds the fraction part: digits=2 gives ".00", and digits of zero or less add nothing,
        // not even the point.
        StringBuffer b = new StringBuffer();
        for (int i = 0; i < digits; i++) {
            if (i == 0) {
                b.append(".");
            }
            b.append("0");
        }
        // For digits=2 the pattern is "###,###,###,##0.00"; separators follow the default locale.
        formatter = new DecimalFormat("###,###,###,##0" + b.toString());
    }

    /**
     * returns the number of decimal places the formatter object holds
     */
    public int getDecimalPlaces() {
        return decimalPlaces;
    }

    /**
     * returns the value as a formatted string
     */
    @Override
    public String getFormattedValue(float value) {
        // The float is widened to double before formatting, so its binary rounding error is what
        // gets rounded.
        return formatter.format(value);
    }
}
