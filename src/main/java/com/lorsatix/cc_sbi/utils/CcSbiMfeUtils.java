/*
 * Formatting and parsing helpers for amounts, card numbers and dates, plus showing and hiding the
 * soft keyboard through weak references. Currency text goes through formatCurrency, which picks a
 * locale from the currency code, then through formatCurrencyWithLocale; getUnformattedAmount
 * strips such text back to digits with the NON_NUMBER pattern. Each date helper builds a fresh
 * SimpleDateFormat per call and reports a parse failure as an empty string or false instead of
 * throwing. The only shared state is the static currency display map, which the static initialiser
 * fills once.
 */
package com.lorsatix.cc_sbi.utils;

import com.lorsatix.StringUtils2;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.annotation.NonNull;

import com.lorsatix.StringUtils;

import java.lang.ref.WeakReference;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Currency;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class CcSbiMfeUtils {
    public static final String DATE_FORMAT_DD_MM_YYYY = "dd-MM-yyyy";
    public static final String DATE_FORMAT_YYYY_MM_DD = "yyyy-MM-dd";
    public static final String DATE_FORMAT_DD_MMM_YYYY = "dd MMM yyyy";
    public static final String DATE_FORMAT_EEE_DD_MMM_YYYY = "EEE, " + DATE_FORMAT_DD_MMM_YYYY;
    /**
     * Maps a currency code to its display text. It holds only IDR to Rp, and getCurrencyDisplayMap
     * hands out this same mutable map.
     */
    private static final Map<String, String> currencyDisplayMap = new HashMap<>();

    static {
        currencyDisplayMap.put(IConstants.Currency.IDR, IConstants.Currency.RP);
    }

    /**
     * Divides by ribuOrJutaValue and keeps at most two decimals with no trailing zeros, so
     * "1500000" over 1000000 gives 1.5 and "2000" over 1000 gives 2, with the separator of the
     * default locale. Empty input gives an empty string, and non-numeric input throws
     * NumberFormatException from parseDouble.
     */
    public static String convertToRibuOrJuta(String amount, int ribuOrJutaValue) {
        if (StringUtils2.isNotEmpty(amount)) {
            double convertedAmt = Double.parseDouble(amount) / ribuOrJutaValue;
            DecimalFormat df = new DecimalFormat("#.##");
            return df.format(convertedAmt);
        }
        return "";
    }

    public static String dateBefore90Days(String currentDate, String format, Locale locale) {
        DateFormat dateFormat = new SimpleDateFormat(format, locale);
        Date date = null;

        try {
            date = dateFormat.parse(currentDate);
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }

        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        // Subtracting 89 days rather than 90 means the result and currentDate together span 90
        // calendar days, counting both ends.
        cal.add(Calendar.DATE, -89);
        return dateFormat.format(cal.getTime());
    }

    public static void dismissKeyboard(WeakReference<View> view, WeakReference<Context> context) {
        // Does nothing if either reference is null or already cleared, so a released view or
        // context is not used.
        if (context != null && context.get() != null && view != null && view.get() != null) {
            InputMethodManager mgr = (InputMethodManager) context.get().getSystemService(Context.INPUT_METHOD_SERVICE);
            mgr.hideSoftInputFromWindow(view.get().getWindowToken(), 0);
        }
    }

    /**
     * IDR or Rp, in any letter case, switches to the Indonesian locale. Any other code uses the
     * device default locale, so its symbol and separators follow that locale and not the code.
     */
    public static String formatCurrency(String amount, @NonNull String currencyCode, boolean requireCcy) {
        Locale locale = Locale.getDefault();
        if (currencyCode.equalsIgnoreCase(IConstants.Currency.IDR) || currencyCode.equalsIgnoreCase(IConstants.Currency.RP)) {
            locale = IConstants.LOCALE_INDONESIA;
        }
        return formatCurrencyWithLocale(amount, locale, requireCcy);
    }

    /**
     * A null amount is returned as null. When requireCcy is false the currency symbol is blanked;
     * when it is true the symbol is placed before the number with a space. Fraction digits are
     * forced to zero, so "1234.6" is rounded to 1235, while a string without a dot is parsed as a
     * long. Any parse or format failure returns the original string unchanged.
     */
    public static String formatCurrencyWithLocale(String amount, Locale locale, boolean requireCcy) {
        if (amount != null) {
            NumberFormat numberFormat;
            numberFormat = NumberFormat.getCurrencyInstance(locale);
            if (!requireCcy) {
                DecimalFormatSymbols symbols = ((DecimalFormat) numberFormat).getDecimalFormatSymbols();
                symbols.setCurrencySymbol("");
                ((DecimalFormat) numberFormat).setDecimalFormatSymbols(symbols);
            } else {
                String currencySymbol = Currency.getInstance(locale).getSymbol(locale);
                ((DecimalFormat) numberFormat).setGroupingUsed(true);
                ((DecimalFormat) numberFormat).setPositivePrefix(currencySymbol + " ");
                ((DecimalFormat) numberFormat).setNegativePrefix("-" + currencySymbol + " ");
            }
            numberFormat.setMinimumFractionDigits(0);
            numberFormat.setMaximumFractionDigits(0);
            try {
                amount = numberFormat.format(amount.contains(".") ? Math.round(Double.parseDouble(amount)) : Long.parseLong(amount));
            } catch (Exception ex) {
                // do nothing
            }
        }
        return amount;
    }

    public static String formatDecimalSymbol(String amount, Locale locale) {
        try {
            double dollar = Double.parseDouble(amount);
            // Reformats with the locale's grouping and decimal separators, so "1234.5" in the
            // Indonesian locale becomes "1.234,5"; input that cannot be parsed is returned as it
            // is.
            return NumberFormat.getNumberInstance(locale).format(dollar);
        } catch (Exception ex) {
            Logger.printException(ex);
            return amount;
        }
    }

    public static Map<String, String> getCurrencyDisplayMap() {
        return currencyDisplayMap;
    }

    /**
     * Keeps only the last four characters after a fixed prefix, so "1234567812345678" becomes
     * "**** 5678". Empty input, or input of four or fewer characters, is returned unchanged.
     */
    public static String getMaskedNumber(String creditCardNo) {
        if (StringUtils2.isNotEmpty(creditCardNo) && creditCardNo.length() > 4) {
            return "**** " + creditCardNo.substring(creditCardNo.length() - 4);
        } else {
            return creditCardNo;
        }
    }

    public static String getNonNumber() {
        return NON_NUMBER;
    }

    /**
     * Removes every non-digit. When the text has exactly two space-separated parts, the digits of
     * both parts are joined. If the first part has no digits, as in "Rp 1.500", its parse throws
     * and is caught, so "1500" from the whole string is kept. An empty or all-zero result such as
     * "000" becomes "0", and a null amount throws NullPointerException.
     */
    public static String getUnformattedAmount(String amount) {

        String[] strings = amount.split(" ");
        String unformattedAmount = amount.trim().replaceAll(CcSbiMfeUtils.getNonNumber(), "");
        if (strings.length == 2) {
            String amountPart1 = strings[0].replaceAll(CcSbiMfeUtils.getNonNumber(), "");
            String amountPart2 = strings[1].replaceAll(CcSbiMfeUtils.getNonNumber(), "");

            try {
                if (Long.parseLong(amountPart1) > 0) {
                    unformattedAmount = amountPart1;
                }

                if (Long.parseLong(amountPart2) >= 0) {
                    unformattedAmount = unformattedAmount.concat(amountPart2);
                }

            } catch (NumberFormatException ex) {
                Logger.printException(ex);
            }
        }

        if (unformattedAmount.length() == 0 || unformattedAmount.equals("0") || Long.parseLong(unformattedAmount) <= 0) {
            unformattedAmount = "0";
        }
        return unformattedAmount;
    }

    /**
     * Parses strictly and returns true when minDate lies between one calendar month before maxDate
     * and maxDate itself, both ends included. Calendar clamps the day when the earlier month is
     * shorter, so a maxDate on the 31st is compared with the last day of the month before. The
     * second Calendar holds maxDate unchanged, and unparsable input gives false.
     */
    public static boolean isThisDateWithin1MonthRange(String minDate, String maxDate, String simpleDateFormatPattern, Locale locale) {
        DateFormat dF = new SimpleDateFormat(simpleDateFormatPattern, locale);
        dF.setLenient(false);
        Date minDateRange;
        Date maxDateRange;
        try {
            minDateRange = dF.parse(minDate);
            maxDateRange = dF.parse(maxDate);

            Calendar c = Calendar.getInstance();
            c.setTime(maxDateRange);
            c.add(Calendar.MONTH, -1);

            Calendar oneMonthBackDate = Calendar.getInstance();
            oneMonthBackDate.setTime(maxDateRange);
            return minDateRange.equals(c.getTime()) || minDateRange.equals(oneMonthBackDate.getTime()) || (minDateRange.after(c.getTime()) && minDateRange.before(
                    oneMonthBackDate.getTime()));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Inclusive range test: returns true when enteredDate equals either bound or falls strictly
     * between them. Because parsing is not lenient, an impossible date such as a 32nd day fails to
     * parse and gives false.
     */
    public static boolean isThisDateWithinSelectedDatesRange(String enteredDate, String minimumDate, String maximumDate, String simpleDateFormatPattern, Locale locale) {
        DateFormat dF = new SimpleDateFormat(simpleDateFormatPattern, locale);
        dF.setLenient(false);

        try {
            Date minDateRange = dF.parse(minimumDate);
            Date maxDateRange = dF.parse(maximumDate);
            Date enteredDateObj = dF.parse(enteredDate);

            Calendar backDate = Calendar.getInstance();
            backDate.setTime(minDateRange);

            Calendar oneMonthBackDate = Calendar.getInstance();
            oneMonthBackDate.setTime(maxDateRange);

            return enteredDateObj.equals(oneMonthBackDate.getTime()) || enteredDateObj.equals(backDate.getTime()) || (enteredDateObj.before(oneMonthBackDate.getTime()) && enteredDateObj.after(backDate.getTime()));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Reads date with fromDateFormat and writes it with toDateFormat, both in the given locale; an
     * empty string signals a parse failure.
     */
    public static String parseDate(String date, String fromDateFormat, String toDateFormat, Locale locale) {
        try {
            Date formattedDate = new SimpleDateFormat(fromDateFormat, locale).parse(date);
            return new SimpleDateFormat(toDateFormat, locale).format(formattedDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return "";
    }

    public static void showKeyboard(WeakReference<View> view, WeakReference<Context> context) {
        if (context != null && context.get() != null && view != null && view.get() != null) {
            // Only an EditText is focused first; the keyboard is then forced visible through
            // toggleSoftInput whatever the view type.
            if (view.get() instanceof EditText) {
                view.get().requestFocus();
            }
            InputMethodManager imm = (InputMethodManager) context.get().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
        }
    }

    // Pattern to check a non-numeric character in a String
    private static final String NON_NUMBER = "[^\\d]";

}
