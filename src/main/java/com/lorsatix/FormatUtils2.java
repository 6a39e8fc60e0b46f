/*
 * Formats dates and Indonesian rupiah amounts held as strings. The rupiah helpers share one id-ID
 * currency format with no fraction digits. formatRupiahPlain strips the prefix that formatRupiah
 * adds, and formatDecimalAmount reuses it for the whole part. Most formatters return their input
 * unchanged when it is empty or cannot be parsed, rather than throwing.
 */
package com.lorsatix;

import androidx.annotation.Nullable;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.Collection;
import java.util.Date;
import java.util.Locale;

public abstract class FormatUtils2 {

    public static boolean isEmptyCollection(@Nullable Collection<?> collection) {
        // Null and an empty collection both count as empty.
        return collection == null || collection.isEmpty();
    }

    public static String reformatDate(String date, String patternSource,
            String patternNew) {
        String result = date;
        if (StringUtils2.isNotEmpty(date)) {
            try {
                // Both formats use English, so month names are parsed and printed in English
                // whatever the device locale. A parse failure is logged and the input is returned.
                SimpleDateFormat currentFormat = new SimpleDateFormat(patternSource, Locale.ENGLISH);
                Date dateVal = currentFormat.parse(date);
                SimpleDateFormat newFormat = new SimpleDateFormat(patternNew, Locale.ENGLISH);
                result = newFormat.format(dateVal);
            } catch (Exception e) {
                Logger6.d(e);
            }
        }
        return result;
    }

    public static String formatRupiah(String amount) {
        String formated = amount;
        if (StringUtils2.isNotBlankOrNull(amount)) {
            NumberFormat format = NumberFormat.getCurrencyInstance(new Locale("id", "ID"));
            format.setMinimumFractionDigits(0);
            format.setMaximumFractionDigits(0);
            try {
                // A point is always read as the decimal point and the value is rounded, so 1500.6
                // becomes 1501. Text with a comma or letters fails Long.parseLong and comes back
                // unchanged.
                String amountNumber = amount.contains(".") ? Math.round(Double.parseDouble(amount)) + "" : amount;
                formated = format.format(Long.parseLong(amountNumber));
                // Puts a space after the Rp symbol; formatRupiahPlain depends on this when it
                // strips Rp and that space.
                formated = formated.contains("Rp") ? formated.replace("Rp","Rp ") : formated;
            } catch (Exception ex) {
                //  Nothing to do here
            }
        }
        return formated;
    }

    public static String formatDecimalAmount(String amount) {
        String formated = amount;
        if (StringUtils2.isNotBlankOrNull(amount)) {
            String[] parts = amount.split("\\.");
            try {
                String wholeAmount = parts[0];
                String decimal = parts.length > 1 ? parts[1] : "";
                wholeAmount = formatRupiahPlain(wholeAmount);
                // Keeps at most two decimals, cut rather than rounded, and joins them with a
                // comma: 1234567.891 gives the grouped whole part followed by ,89.
                formated = !StringUtils2.isBlankOrNull(decimal) ? wholeAmount + "," + (decimal.length() > 2 ? decimal.substring(0, 2) : decimal) : wholeAmount;
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        return formated;
    }

    /**
     * Follows the same steps as formatRupiah, except that the Rp symbol is removed rather than
     * spaced.
     */
    public static String formatRupiahNoPrefix(String amount) {
        String formated = amount;
        if (StringUtils2.isNotEmpty(amount)) {
            NumberFormat format = NumberFormat.getCurrencyInstance(new Locale("id", "ID"));
            format.setMinimumFractionDigits(0);
            format.setMaximumFractionDigits(0);
            try {
                String amountNumber = amount.contains(".") ? Math.round(Double.parseDouble(amount)) + "" : amount;
                formated = format.format(Long.parseLong(amountNumber));
                formated = formated.contains("Rp") ? formated.replace("Rp","") : formated;
            } catch (Exception ex) {
                //  Nothing to do here
            }
        }
        return formated;
    }

    public static String formatRupiahPlain(String amount) {
       return FormatUtils2.formatRupiah(amount).replace("Rp ","");
    }

    /**
     * Input in yyyy-MM-dd HH:mm:ss gives dd MMM yyyy with an Indonesian month abbreviation. Null,
     * and input that does not parse and holds no space, come back unchanged.
     */
    public static String formatIndonesianDate(String date) {
        String date2 = reformatDate(date, "yyyy-MM-dd HH:mm:ss", "dd MMM yyyy");
        if (date2 == null) {
            return null;
        }
        // In dd MMM yyyy the month is the second space-separated token. Replace changes every
        // occurrence of that text.
        String[] parts = date2.split(" ");
        if (parts.length < 2) {
            return date2;
        }
        String month = parts[1];
        return date2.replace(month, translateMonthAbbreviation(month));
    }

    /**
     * Only these four English abbreviations are changed; any other text, including the other month
     * names, is returned as it is.
     */
    public static String translateMonthAbbreviation(String month) {
        String month2 = month;
        switch (month2) {
            case "May":
                month2 = "Mei";
                break;
            case "Aug":
                month2 = "Agu";
                break;
            case "Oct":
                month2 = "Okt";
                break;
            case "Dec":
                month2 = "Des";
                break;

        }
        return month2;
    }

    public static String formatDoubleWithComma(double value) {
        // With a default locale that uses a point, 1.5 gives 1.500 and then 1,500.
        return formatDecimalThreeDigits(value).replace(".",",");
    }

    public static String formatDecimalThreeDigits(double value) {
        try {
            // The pattern always prints three decimals and at least one integer digit, so 0.25
            // becomes 0.250.
            return new DecimalFormat("#0.000").format(value);
        } catch (Exception e) {
            return String.valueOf(value);
        }
    }

    public enum ProductCategory {
        FINANCECALCULATOR, DEPOSITS, RESADHANA, OBLIGASI, MCA ,FX
    }

}
