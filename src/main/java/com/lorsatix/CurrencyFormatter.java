package com.lorsatix;

import java.text.NumberFormat;
import java.util.Locale;

public class CurrencyFormatter {

    /**
     * Formatting currency values
     *
     * @param value value to be formatted.
     * @param addSpace whether a space is put after the "Rp" symbol; otherwise the symbol is removed.
     * @return formatted value.
     */
    public static String format(final String value,final boolean addSpace) {
        // A null value returns null.
        String formatedValue = null;

        if (value != null) {
            formatedValue = value;

            final Locale locale = new Locale("id", "ID");
            final NumberFormat format = NumberFormat.getCurrencyInstance(locale);
            // Zero fraction digits, so amounts always show as whole rupiah.
            format.setMinimumFractionDigits(0);
            format.setMaximumFractionDigits(0);

            try {
                long longValue = 0L;

                // Values with a dot are rounded half up, e.g. "1234.5" becomes 1235; "-2.5"
                // becomes -2.
                if (formatedValue.contains(".")) {
                    final double doubleValue = Double.parseDouble(value);
                    longValue = Math.round(doubleValue);
                } else {
                    longValue = Long.parseLong(value);
                }

                formatedValue = format.format(longValue);
                // With addSpace a space follows "Rp"; otherwise the symbol is removed and only the
                // number remains.
                if(formatedValue.contains("Rp") && addSpace)
                    formatedValue = formatedValue.replace("Rp", "Rp ");
                else if (formatedValue.contains("Rp"))
                    formatedValue = formatedValue.replace("Rp", "");

            } catch (Exception e) {
                // the value is not a plain number, so it is returned unchanged
                formatedValue = value;
            }
        }
        return formatedValue;
    }
}
