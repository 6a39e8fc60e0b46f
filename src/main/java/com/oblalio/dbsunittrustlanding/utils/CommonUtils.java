/*
 * Formats prices, fund values, percentages and units as display strings, mostly through
 * formatCurrency. formatCurrency reads the app locale from UTLandingMFEProvider and hands off to
 * formatCurrencyWithLocale. The rupiah helpers build on formatToIndonesiaCurrency, which formats
 * with an id-ID locale and no fraction digits. Their "without Rp" and "with decimal" variants
 * strip that symbol and append up to two fraction digits, cut rather than rounded. Most methods
 * return the input string when parsing fails, so callers get raw text instead of an exception.
 */
package com.oblalio.dbsunittrustlanding.utils;

import com.lorsatix.StringUtils2;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.oblalio.dbsunittrustlanding.R;
import com.oblalio.dbsunittrustlanding.base.helper.AppLogger;
import com.oblalio.dbsunittrustlanding.mfehelper.UTLandingMFEProvider;
import com.oblalio.dbsunittrustlanding.utils.constants.MfeUiLandingConstants;
import com.lorsatix.StringUtils;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.Collection;
import java.util.Locale;

public class CommonUtils {

    private CommonUtils() {

    }

    private static final String IDR = "IDR";
    private static final String Rp = "Rp";
    private static final String USD = "USD";

    /**
     * A null currency returns the price untouched, and IDR gets the rupiah symbol with whole
     * numbers. Any other code is prefixed to the decimal form: "USD" with "1234.567" gives "USD ",
     * then "1234" grouped by id-ID rules, then ",56".
     */
    public static String appendCurrencySymbol(String currency, String formattedPrice){
        if(currency == null){
            return formattedPrice;
        }
        if (currency.equals(IDR)) {
            formattedPrice = formatToIndonesiaCurrency(formattedPrice);
        } else {
            formattedPrice = String.format("%s %s", currency, formatToIndonesiaCurrencyWithDecimalWithoutRp(formattedPrice));
        }

        return formattedPrice;

    }

    /**
     * Will sometimes need to check a collection is isEmpty at many places, this util method will help in relevant checks
     */
    public static boolean collectionIsEmpty(@Nullable final Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    public static String formatAUMValue(final String value, @NonNull String currency) {

        // IDR and Rp amounts show no fraction digits; every other currency shows two.
        if (!IDR.equalsIgnoreCase(currency) && !Rp.equalsIgnoreCase(currency)) {
            return formatCurrency(value, currency, true, 2);
        }
        return formatCurrency(value, currency, true, 0);
    }

    public static String formatCurrency(final String value, final String currency, boolean isCurrencySymbolRequired, int precision) {
        // The locale is fetched from the provider on each call, so separators follow the app's
        // locale setting.
        final Locale locale = UTLandingMFEProvider.getMutualFundMFELibInstance().getMutualFundMFEContract().getLocale();

        return formatCurrencyWithLocale(value, locale, currency, isCurrencySymbolRequired, precision);
    }

    private static String formatCurrencyWithLocale(final String value, final Locale locale, final String currency, boolean isCurrencySymbolRequired, int precision) {
        String resultValue = value;
        // A null value or currency returns the value as is. An empty currency string passes this
        // check, so formatUnit's empty currency still gets formatted.
        if (value != null && currency != null) {
            final NumberFormat format = NumberFormat.getCurrencyInstance(locale);

            if (!isCurrencySymbolRequired) {
                final DecimalFormat formatter = (DecimalFormat) format;
                final DecimalFormatSymbols symbol = formatter.getDecimalFormatSymbols();
                symbol.setCurrencySymbol("");
                formatter.setDecimalFormatSymbols(symbol);
            } else {
                // IDR is displayed as "Rp" and other codes as given. The prefixes put one space
                // after the symbol and the minus sign before it, so -1500 in USD reads "-USD "
                // followed by the grouped number.
                final String currencyText = IDR.equalsIgnoreCase(currency) ? Rp : currency;

                final DecimalFormat formatter = (DecimalFormat) format;
                final DecimalFormatSymbols symbol = formatter.getDecimalFormatSymbols();
                formatter.setGroupingUsed(true);
                symbol.setCurrencySymbol(currencyText);
                formatter.setDecimalFormatSymbols(symbol);
                formatter.setPositivePrefix(symbol.getCurrencySymbol() + " ");
                formatter.setNegativePrefix("-" + symbol.getCurrencySymbol() + " ");
            }


            // Minimum and maximum are both set, so precision 2 turns 3.1 into 3.10 and 3.14159
            // into 3.14.
            format.setMinimumFractionDigits(precision);
            format.setMaximumFractionDigits(precision);
            try {
                // Any parse error, such as non-numeric text, leaves the original string as the
                // result.
                final double parseValue = Double.parseDouble(value);
                resultValue = format.format(parseValue);
            } catch (Exception e) {
                resultValue = value;
            }
        }
        return resultValue;
    }

    /**
     * USD NAV prices keep four fraction digits; other currencies keep two.
     */
    public static String formatNAVPrice(final String value, @NonNull String currency) {
        if (USD.equalsIgnoreCase(currency)) {
            return formatCurrency(value, currency, true, 4);
        }
        return formatCurrency(value, currency, true, 2);
    }

    /**
     * USD keeps two fraction digits; other currencies keep none.
     */
    public static String formatNAVPriceWithZeroAndTwoPrecisions(final String value, @NonNull String currency) {
        if (USD.equalsIgnoreCase(currency)) {
            return formatCurrency(value, currency, true, 2);
        }
        return formatCurrency(value, currency, true, 0);
    }

    public static String formatPercentAndReturnValue(final String value) {
        // USD only satisfies the null check; with the symbol turned off, the result is a plain
        // two-decimal number.
        return formatCurrency(value, USD, false, 2);
    }

    public static String formatPercentage(String value) {
        String result = value;
        try {
            // %,.2f groups digits and rounds to two places in the default locale. For Indonesia
            // every period is then replaced with a comma, so "12.5" becomes "12.50" and then
            // "12,50".
            result = String.format("%,.2f", BigDecimal.valueOf(Double.parseDouble(value)));
            // This locale comes from the lib instance, not from the contract that formatCurrency
            // uses.
            Locale locale = UTLandingMFEProvider.getMutualFundMFELibInstance().getLocale();
            if (locale != null && locale.getCountry().equalsIgnoreCase(MfeUiLandingConstants.LOCALE_INDONESIA.getCountry())) {
                result = result.replace(".", ",");
            }
        } catch (Exception e) {
            result = value;
        }
        return result;
    }

    public static void formatRiskRatioValue(@NonNull final TextView view, @Nullable final String ratioValue) {
        // A null or empty ratio shows the not-available string instead of a number.
        if (StringUtils2.isNotEmpty(ratioValue)) {
            view.setText(formatPercentAndReturnValue(ratioValue));
        } else {
            view.setText(view.getContext().getString(R.string.utlanding_na));
        }
    }

    public static String formatToIndonesiaCurrency(String value) {
        String result = value;
        if (StringUtil.isNotEmpty(value)) {
            final Locale id = new Locale("id", "ID");
            NumberFormat format = NumberFormat.getCurrencyInstance(id);
            format.setMinimumFractionDigits(0);
            format.setMaximumFractionDigits(0);

            try {
                long valueToLong;
                // Decimal input is rounded to a whole number first, so "1234.5" becomes 1235;
                // integer input is parsed as a long directly.
                if (value.contains(".")) {
                    valueToLong = Math.round(Double.parseDouble(value));
                } else {
                    valueToLong = Long.parseLong(value);
                }
                result = format.format(valueToLong);
                // The space added after Rp is what formatToIndonesiaCurrencyWithoutRpSymbol
                // removes later.
                if (result.contains("Rp")) {
                    result = result.replace("Rp", "Rp ");
                }
            } catch (Exception e) {
                result = value;
            }
        }
        return result;
    }

    public static String formatToIndonesiaCurrencyWithDecimal(String value) {
        // value must not be null, because split runs before the try.
        String[] values = value.split("\\.");
        String result;
        try {
            result = formatToIndonesiaCurrencyWithoutRpSymbol(values[0]);
            if (values.length == 2) {

                String fraction = StringUtil.isEmpty(values[1]) ? "" : values[1];
                if (StringUtil.isEmpty(fraction)) {
                    fraction = "";
                }
                // The fraction is cut to two digits, not rounded, so "1234.567" ends in ",56".
                result = result + "," + (fraction.length() > 2 ? fraction.substring(0, 2) : fraction);
            }
        } catch (Exception ex) {
            AppLogger.e("CommonUtils", ex.getLocalizedMessage());
            result = value;
        }

        return result;
    }

    public static String formatToIndonesiaCurrencyWithDecimalWithoutRp(String value) {
        String result = value;
        if (StringUtils2.isNotEmpty(value)) {
            String[] values = value.split("\\.");
            try {
                result = formatToIndonesiaCurrencyWithoutRpSymbol(values[0]);
                if (values.length > 1) {
                    // With two or more periods, as in "1.2.3", only the text after the first
                    // period is used, capped at two digits.
                    String fraction = values.length > 1 ? values[1] : "";
                    if (!StringUtils2.isEmpty(fraction)) {
                        result = result + "," + (fraction.length() > 2 ? fraction.substring(0, 2) : fraction);
                    }
                }
            } catch (Exception ex) {
                AppLogger.e("Exception", ex.getLocalizedMessage());
                result = value;
            }
        }

        return result;
    }

    public static String formatToIndonesiaCurrencyWithoutRpSymbol(String value) {
        String newValue = formatToIndonesiaCurrency(value);
        // Only "Rp " with its trailing space is removed, which matches the form
        // formatToIndonesiaCurrency produces.
        newValue = newValue.replace("Rp ", "");
        return newValue;
    }

    public static String formatUnit(final String value) {
        // Units show four fraction digits and no symbol; the empty currency only needs to be
        // non-null.
        return formatCurrency(value, "", false, 4);
    }

}
