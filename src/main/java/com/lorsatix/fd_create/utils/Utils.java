/*
 * Static helpers that show amounts in Indonesian style, where '.' groups thousands and ',' marks
 * decimals. Other helpers count months between parsed dates, build a timestamp for now, word a
 * tenure and check password input types. The formatters read '.' as the decimal point of their
 * input: formatToIndonesiaCurrency does the grouping, its WithoutRpSymbol variant strips the
 * symbol, and the decimal and typed-amount helpers build on both. Most formatters return empty or
 * unparseable input unchanged, but getOtherFrmatedShowAmount and onAmountTextChanged can throw
 * NumberFormatException.
 */
package com.lorsatix.fd_create.utils;

import android.text.InputType;

import androidx.annotation.NonNull;

import com.lorsatix.fd_create.base.helper.Logger;
import com.lorsatix.fd_create.base.helper.StringUtil;
import com.lorsatix.fd_create.view.DBSEditText;

import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class Utils {

    /**
     * Matches a whole non-empty string made only of letters, digits, spaces, the characters @ , .
     * / ( ) _ - + ' & and backslash.
     */
    public static final String FT_NOTES_PATTERN = "^[a-zA-Z0-9 @,./\\)\\(_\\-+\\'_&\\\\\\\\-]+$";

    private Utils() {
    }

    /**
     * Swaps the point for a comma and cuts the fraction to two digits without rounding, so
     * "1234.567" gives "1234,56", while "1234" and "1234." come back with no comma. "." splits
     * into no parts, so the index error is logged and the input is returned.
     */
    public static String formatToDecimal(String initialValue) {
        if (StringUtil.isNotEmpty(initialValue)) {
            String[] parts = initialValue.split("\\.");
            try {
                String firstPart = parts[0];
                String secondPart = parts.length > 1 ? parts[1] : "";
                return !StringUtil.isEmpty(secondPart) ? firstPart + "," + (secondPart.length() > 2 ? secondPart.substring(0, 2) : secondPart) : firstPart;
            } catch (Exception exception) {
                Logger.d("formatToIndonesiaCurrencyWithDecimalWithoutRp", exception.getLocalizedMessage());
            }
        }
        return initialValue;
    }

    /**
     * A value with a '.' is rounded to a whole number first, so 1500.6 is formatted as 1501. The
     * result has no fraction digits and a space after "Rp". A parse failure leaves the input
     * unchanged.
     */
    public static String formatToIndonesiaCurrency(String initialValue) {
        if (StringUtil.isNotEmpty(initialValue)) {
            NumberFormat format = NumberFormat.getCurrencyInstance(new Locale("id", "ID"));
            format.setMinimumFractionDigits(0);
            format.setMaximumFractionDigits(0);
            try {
                String formattedValue;
                if (initialValue.contains(".")) {
                    formattedValue = format.format(Math.round(Double.parseDouble(initialValue)));
                } else {
                    formattedValue = format.format(Long.parseLong(initialValue));
                }
                if (formattedValue.contains("Rp")) {
                    formattedValue = formattedValue.replace("Rp", "Rp ");
                }
                initialValue = formattedValue;
            } catch (Exception ignored) {

            }
        }
        return initialValue;
    }

    /**
     * Groups the integer part without the symbol, then adds up to two fraction digits after a
     * comma, truncated: "1234567.891" ends in ",89". An integer part that fails to parse passes
     * through ungrouped.
     */
    public static String formatToIndonesiaCurrencyWithDecimalWithoutRp(String initialValue) {
        if (StringUtil.isNotEmpty(initialValue)) {
            String[] parts = initialValue.split("\\.");
            try {
                String firstPart = formatToIndonesiaCurrencyWithoutRpSymbol(parts[0]);
                String secondPart = parts.length > 1 ? parts[1] : "";
                return !StringUtil.isEmpty(secondPart) ? firstPart + "," + (secondPart.length() > 2 ? secondPart.substring(0, 2) : secondPart) : firstPart;
            } catch (Exception exception) {
                Logger.d("formatToIndonesiaCurrencyWithDecimalWithoutRp", exception.getLocalizedMessage());
            }
        }
        return initialValue;
    }

    /**
     * Depends on formatToIndonesiaCurrency having added the space after "Rp".
     */
    public static String formatToIndonesiaCurrencyWithoutRpSymbol(String initialValue) {
        return formatToIndonesiaCurrency(initialValue).replace("Rp ", "");
    }

    /**
     * Only "IDR" maps to "Rp", in any case and with surrounding whitespace. Any other code is
     * returned untrimmed.
     */
    public static String getCurrencyCode(@NonNull String currencyCode) {
        if (currencyCode.trim().equalsIgnoreCase("IDR")) {
            currencyCode = "Rp";
        }
        return currencyCode;
    }

    /**
     * Returns null when the input is empty or has no comma. Otherwise it returns the comma-split
     * parts, with the second cut to two digits: "12,345" gives ["12", "34"].
     */
    public static String[] getDecimalValidation(String amount) {
        String[] number = null;
        if (StringUtil.isNotEmpty(amount)) {
            if (amount.contains(",")) {
                number = amount.split(",");
                if (number.length > 1 && number[1].length() > 2)
                    number[1] = number[1].substring(0, 2);
            }
        }
        return number;
    }

    /**
     * Membership ignores case. Listed currencies default to "0", all others to "0,00".
     */
    public static String getDefaultAmount(String ccy, String[] currencies) {
        for (String currency : currencies) {
            if (currency.equalsIgnoreCase(ccy)) return "0";
        }
        return "0,00";
    }

    /**
     * Counts whole months from start to end, with end defaulting to now. Jan 15 to Mar 20: 1 + 2 -
     * 1 = 2. Jan 20 to Mar 15: the end day is before the start day, so the last month is not
     * complete, giving 0 + 2 - 1 = 1; likewise Mar 31 to Apr 1 gives 0 + 1 - 1 = 0. A parse
     * failure returns 0.
     */
    public static int getElapsedMonths(String dateFormat, String startDate, String endDate) {
        DateFormat format = new SimpleDateFormat(dateFormat, Locale.ENGLISH);
        try {
            Date start_date = format.parse(startDate);

            Calendar start = Calendar.getInstance();
            start.setTime(start_date);

            // With no end date, the end stays at the current time. Only the day, month and year
            // are compared, so the time of day never counts.
            Calendar end = Calendar.getInstance();
            if (endDate != null) {
                Date end_date = format.parse(endDate);
                end.setTime(end_date);
            }

            int monthsBetween;
            int dateDiff = end.get(Calendar.DAY_OF_MONTH) - start.get(Calendar.DAY_OF_MONTH);

            if (dateDiff < 0) {
                // The end day falls before the start day, so the last month is not complete.
                monthsBetween = 0;
            } else {
                monthsBetween = 1;
            }
            monthsBetween += end.get(Calendar.MONTH) - start.get(Calendar.MONTH);
            // Each year adds 12 months. Nov 10 to Feb 15 of the next year gives 1 + (1 - 10) + 12
            // - 1 = 3. A start after the end gives a negative count, as in Mar 20 to Jan 15 giving
            // -3.
            monthsBetween += (end.get(Calendar.YEAR) - start.get(Calendar.YEAR)) * 12;
            return monthsBetween - 1;
        } catch (ParseException e) {
            Logger.d("format error", e.getLocalizedMessage());
        }

        return 0;
    }

    public static String getFormattedAmount(String selectedCurrency, String netAmount) {
        String formatedText = getOtherFrmatedShowAmount(netAmount, selectedCurrency, IConstants.zeroDefaultCurrencies);
        return formatedText;
    }

    /**
     * Listed currencies are rounded to a whole number and regrouped through onAmountTextChanged.
     * Other currencies get '.' grouping on the integer part, then the fraction text after a comma
     * exactly as given, or ",00" when it is zero or absent. So "1234567.5" gives "1.234.567,5" and
     * "12.00" gives "12,00". Non-numeric input throws NumberFormatException.
     */
    public static String getOtherFrmatedShowAmount(@NonNull String amount, @NonNull String selectedCcy, String[] currencies) {
        String value = amount;
        for (String ccy : currencies) {
            if (ccy.equalsIgnoreCase(selectedCcy)) {
                return onAmountTextChanged(String.format("%.0f", Double.parseDouble(value)));
            }
        }
        DecimalFormatSymbols fs = DecimalFormatSymbols.getInstance();
        fs.setDecimalSeparator(',');
        fs.setGroupingSeparator('.');
        DecimalFormat formatter = new DecimalFormat("###,###,###,###.##", fs);
        formatter.setGroupingSize(3);
        String decimalAmount = "";

        if (value.contains(".")) {
            String[] arrValue = value.split("\\.");

            // The fraction is compared as a number, so "05" counts as nonzero and is kept as
            // ",05".
            if (Double.parseDouble(arrValue[1]) > 0)
                decimalAmount = "," + arrValue[1];
            else
                decimalAmount = ",00";

            value = arrValue[0];
        } else
            decimalAmount = ",00";

        return formatter.format(Double.parseDouble(value)) + decimalAmount;
    }

    /**
     * Local time in the default time zone, with milliseconds and no zone offset.
     */
    public static String getTodaysDate() {
        Calendar calendar = Calendar.getInstance();
        String dateFormat = "yyyy-MM-dd'T'HH:mm:ss.SSS";
        SimpleDateFormat sdf = new SimpleDateFormat(dateFormat, Locale.ENGLISH);
        String todaysDate = sdf.format(calendar.getTime());
        return todaysDate;
    }

    /**
     * Counts below 12, including zero and negative ones, give "<n> bulan". Larger counts give
     * whole years with "tahun", plus any remaining months with "bulan": 24 gives "2 tahun" and 30
     * gives "2 tahun 6 bulan". The year == 1 and month == 1 branches give the same text as the
     * general ones.
     */
    public static String getYearsAndMonthsCount(int months) {
        String tenuryStr = "";
        if (months < 12) {
            tenuryStr = String.format("%s %s", months, "bulan");
        } else {
            int year = months / 12;
            int month = months % 12;
            if (year == 1) {
                if (month == 0) {
                    tenuryStr = String.format("%s %s", year, "tahun");
                } else if (month == 1) {
                    tenuryStr = String.format("%s %s %s %s", year, "tahun", month, "bulan");
                } else {
                    tenuryStr = String.format("%s %s %s %s", year, "tahun", month, "bulan");
                }

            } else {
                if (month == 0) {
                    tenuryStr = String.format("%s %s", year, "tahun");
                } else if (month == 1) {
                    tenuryStr = String.format("%s %s %s %s", year, "tahun", month, "bulan");
                } else {
                    tenuryStr = String.format("%s %s %s %s", year, "tahun", month, "bulan");
                }
            }
        }
        return tenuryStr;
    }


    /**
     * The whole input type must match exactly, so a password variation with any extra flag returns
     * false. A plain number field counts only when its tag is "PWD_MASKED" or "PWD_UNMASKED".
     */
    public static boolean isPasswordField(DBSEditText dbsEditText) {
        if ((dbsEditText.getInputType() == InputType.TYPE_TEXT_VARIATION_PASSWORD) || (dbsEditText.getInputType() == InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD)
                || (dbsEditText.getInputType() == (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD)) || (dbsEditText.getInputType() == InputType.TYPE_NUMBER_VARIATION_PASSWORD)
                || (dbsEditText.getInputType() == (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD)) || (dbsEditText.getInputType() == (InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD))
                || (dbsEditText.getInputType() == InputType.TYPE_CLASS_NUMBER && dbsEditText.getTag() != null &&
                (dbsEditText.getTag().equals("PWD_MASKED") || dbsEditText.getTag().equals("PWD_UNMASKED")))) {
            return true;
        } else {
            return false;
        }

    }

    public static boolean isZeroDefaultCurrencies(@NonNull String selectedCcy, String[] currencies) {
        for (String ccy : currencies) {
            if (ccy.equalsIgnoreCase(selectedCcy)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Drops every non-digit, so typed "1.2345" becomes 12345 and is regrouped by the currency
     * formatter. Empty or all-zero input gives the formatted zero.
     */
    public static String onAmountTextChanged(String text) {

        String[] helperArray = text.split(" ");
        String processedString = text.trim().replaceAll("[^\\d]", "");

        // With exactly two space-separated parts, each part's digits are parsed. A part with no
        // digits, as in "Rp 1.000", makes the parse throw; this is logged and the all-digits
        // string "1000" is kept.
        if (helperArray.length == 2) {
            String firstAmountPart = helperArray[0].replaceAll("[^\\d]", "");
            String secondAmountPart = helperArray[1].replaceAll("[^\\d]", "");
            try {
                if (Long.parseLong(firstAmountPart) > 0) {
                    processedString = firstAmountPart;
                }
                if (Long.parseLong(secondAmountPart) > 0) {
                    processedString = processedString + secondAmountPart;
                }
            } catch (NumberFormatException e) {
                Logger.d("onAmountTextChanged", e.getLocalizedMessage());
            }

        }
        if (processedString.length() == 0 || processedString.equals("0")) {
            processedString = Utils.formatToIndonesiaCurrencyWithDecimalWithoutRp("0");
        } else if (Long.parseLong(processedString) <= 0) {
            processedString = Utils.formatToIndonesiaCurrencyWithDecimalWithoutRp("0");
        } else if (processedString.length() > 1 && processedString.charAt(0) == '0') {
            // strip leading zeros only
            processedString = processedString.replaceFirst("^0+", "");
            processedString = Utils.formatToIndonesiaCurrencyWithDecimalWithoutRp(processedString);
        } else if (!processedString.equals("0")) {
            processedString = Utils.formatToIndonesiaCurrencyWithDecimalWithoutRp(processedString);
        }
        return processedString;
    }

    /**
     * A null end leaves the end calendar at the current time.
     */
    public static int getElapsedMonths(String dateFormat, String startDate) {
        return getElapsedMonths(dateFormat, startDate, null);
    }
}
