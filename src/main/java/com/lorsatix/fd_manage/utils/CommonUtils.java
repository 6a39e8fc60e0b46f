/*
 * Static formatting helpers for rupiah-style amounts, date strings, interest rates and the
 * currency list. The three amount formatters form a chain: the decimal variant calls the no-symbol
 * variant, which strips the symbol from formatToIndonesiaCurrency. Each of them returns its input
 * unchanged when the input is empty or fails to parse, instead of throwing.
 */
package com.lorsatix.fd_manage.utils;

import com.lorsatix.StringUtils2;
import android.content.Context;

import androidx.annotation.Nullable;

import com.lorsatix.StringUtils;
import com.lorsatix.fd_manage.base.helper.Logger;

import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Locale;

@SuppressWarnings("unused")
public class CommonUtils {
    private static final String TAG = CommonUtils.class.getSimpleName();

    private CommonUtils() {
    }

    public static boolean collectionIsEmpty(@Nullable
                                            final Collection<?> collection) {
        return ((collection == null) || collection.isEmpty());
    }

    /**
     * Formats with the id-ID currency instance and zero fraction digits. Input containing a dot is
     * first rounded to a whole number, so "1234.6" becomes 1235 before formatting. Non-numeric
     * input, or input with comma separators, throws inside the try, and the original string is
     * returned.
     */
    public static String formatToIndonesiaCurrency(String amount) {
        String result = amount;
        if (StringUtils2.isNotEmpty(amount)) {
            NumberFormat currencyFormatter = NumberFormat.getCurrencyInstance(new Locale("id", "ID"));
            currencyFormatter.setMinimumFractionDigits(0);
            currencyFormatter.setMaximumFractionDigits(0);
            try {
                if (amount.contains(".")) {
                    long lamount = Math.round(Double.parseDouble(amount));
                    amount = String.valueOf(lamount);
                }
                String curr = currencyFormatter.format(Long.parseLong(amount));
                result = curr.contains("Rp") ? curr.replace("Rp", "Rp ") : curr;
            } catch (Exception e) {
                // Nothing to do. Original amount will be returned
            }
        }
        return result;
    }

    public static String formatToIndonesiaCurrencyWithDecimalWithoutRp(String amount) {
        String result = amount;
        if (StringUtils2.isNotEmpty(amount)) {
            // STR_DOT is the regex-escaped dot that split needs. For example, "1500000.456" splits
            // into "1500000", which is formatted with grouping and no symbol, and "456", which is
            // truncated (not rounded) to "45"; the two are joined with a comma.
            String[] amtArr = amount.split(IConstants.STR_DOT);
            try {
                String actamt = amtArr[0];
                actamt = formatToIndonesiaCurrencyWithoutRpSymbol(actamt);
                String decimalPart = "";
                if (amtArr.length > 1 ) {
                    decimalPart = amtArr[1];
                }
                if(StringUtils2.isEmpty2(decimalPart)) {
                    result=actamt;
                }else{
                result=actamt+","+((decimalPart.length() > 2) ? decimalPart.substring(0, 2) : decimalPart);

                }
            } catch (Exception e) {
                Logger.d(TAG, IConstants.AMOUNT_PARSING_ERROR, e);
            }

        }
        return result;
    }

    public static String formatToIndonesiaCurrencyWithoutRpSymbol(String amount) {
        // Removes the "Rp " text, including the space that formatToIndonesiaCurrency inserts. When
        // formatting failed, the original input has no such text, so the replace changes nothing.
        return formatToIndonesiaCurrency(amount).replace("Rp ", "");
    }

    /**
     * Parses with the English locale and formats with id-ID, so month names in the output follow
     * the Indonesian locale. On a ParseException the input string is returned as it was.
     */
    public static String getFormattedDate(String sourceDateFormatStr, String destDateFormatStr, String dateStr) {
        DateFormat sourceDateFormat = new SimpleDateFormat(sourceDateFormatStr, Locale.ENGLISH);
        String formattedDate = dateStr;
        try {
            Date convertedDate = sourceDateFormat.parse(dateStr);
            Locale locale = new Locale("id", "ID");
            SimpleDateFormat destinationDateFormat = new SimpleDateFormat(destDateFormatStr, locale);
            formattedDate = destinationDateFormat.format(convertedDate);
        } catch (ParseException e) {
            Logger.d(TAG, "Date parsing error", e);
        }
        return formattedDate;
    }

    /**
     * The "#.00" pattern always keeps two decimals, and the separator is set to a comma, so "5.5"
     * becomes "5,50% p.a". Non-numeric input throws a NumberFormatException, which is not caught
     * here.
     */
    public static String getFormattedInterestRate(String interestRate) {
        DecimalFormat df = new DecimalFormat("#.00");
        DecimalFormatSymbols symbols = DecimalFormatSymbols.getInstance();
        symbols.setDecimalSeparator(IConstants.STR_COMMA);
        df.setDecimalFormatSymbols(symbols);
        return String.format("%s%% p.a", df.format(Double.parseDouble(interestRate)));
    }

    /**
     * Returns a new mutable list holding currency_array in its declared order, or an empty list
     * when context is null. The context is used only for that null check.
     */
    public static List<String> getSortedCurrencyArray(Context context) {
        List<String> currencyList = new ArrayList<>();
        if (context != null) {
                currencyList.addAll(Arrays.asList(IConstants.currency_array));
        }
        return currencyList;
    }

}
