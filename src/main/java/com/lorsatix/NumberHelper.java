package com.lorsatix;

import java.math.BigDecimal;

/**
 * Number parsing for values that arrive as text.
 */
public final class NumberHelper {

    private NumberHelper() {
    }

    /** The whole number in the text, e.g. "12" gives 12 and "12.0" gives 12; 0 when null or not a number. */
    public static int toInt(String value) {
        if (value == null) {
            return 0;
        }
        try {
            return new BigDecimal(value.trim()).intValue();
        } catch (RuntimeException e) {
            return 0;
        }
    }
}
