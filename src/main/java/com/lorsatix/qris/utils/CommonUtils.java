/*
 * Static helpers for display text: converting UTC server timestamps to a readable local form,
 * formatting amounts as Indonesian rupiah with or without the Rp prefix and a two-digit decimal
 * part, stripping that formatting back to digits, capitalizing text and cutting an id to eight
 * characters. The amount helpers build on each other: the decimal variant formats the integer part
 * through the no-Rp variant, which strips the "Rp " that formatToIndonesiaCurrency inserts. Failed
 * parses are logged and the input passes through unchanged.
 */
package com.lorsatix.qris.utils;

import androidx.annotation.Nullable;

import com.lorsatix.StringUtils2;

import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.Collection;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class CommonUtils {
    /**
     * Server timestamp pattern read by convertDateFormatsFromUTC; it has no fraction-of-second or
     * zone part, so the zone is set to UTC separately.
     */
    public static final String DATE_FORMAT_YYYY_MM_DD_HH_MM_SS_SSS = "yyyy-MM-dd'T'HH:mm:ss";
    /**
     * Display pattern; MMM with Locale.ENGLISH gives English month abbreviations.
     */
    public static final String DATE_FORMAT_DD_MM_YYYY_HH_MM_SS = "dd MMM yyyy, HH:mm:ss";
    private static final String TAG = CommonUtils.class.getSimpleName();

    private CommonUtils() {
    }

    public static boolean collectionIsEmpty(@Nullable Collection<?> list) {
        // A null collection counts as empty, so callers need no separate null check.
        return list == null || list.isEmpty();
    }

    // Returns the input unchanged when it cannot be parsed, and "-" when it is blank
    public static String convertDateFormatsFromUTC(String dateFromServer) {
        if (StringUtils2.isNotBlankOrNull(dateFromServer)) {
            String date = dateFromServer;
            try {
                // The server time is read as UTC and the output uses the device default time zone.
                // A new SimpleDateFormat per call is needed because instances are not
                // thread-safe.
                SimpleDateFormat serverFormat = new SimpleDateFormat(DATE_FORMAT_YYYY_MM_DD_HH_MM_SS_SSS, Locale.ENGLISH);
                serverFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
                Date serverDate = serverFormat.parse(dateFromServer);
                date = new SimpleDateFormat(DATE_FORMAT_DD_MM_YYYY_HH_MM_SS, Locale.ENGLISH).format(serverDate);
                Logger.e("date-", date);
            } catch (Exception e) {
                Logger.printException(e);
            }
            return date;
        }
        return IConstants.NO_DATA;
    }

    public static String formatToIndonesiaCurrencyWithoutRpSymbol(String amount) {
        String formattedAmount = formatToIndonesiaCurrency(amount);
        // Relies on formatToIndonesiaCurrency putting a space after Rp; if formatting fails the
        // raw input comes back and nothing is removed.
        return formattedAmount.replace(IConstants.Currency.RP + " ", "");
    }

    public static String formatToIndonesiaCurrencyWithDecimalWithoutRp(String value) {
        String returnVal = value;
        if (StringUtils2.isNotEmpty(value)) {
            // Splits on a literal dot, the regex being escaped: "1234.567" gives "1234" and "567",
            // shown as the formatted integer part plus ",56", cut rather than rounded.
            String[] amounts = value.split("\\.");
            try {
                String amt = formatToIndonesiaCurrencyWithoutRpSymbol(amounts[0]);
                String decStr = amounts.length > 1 ? amounts[1] : "";
                returnVal = amt;
                // keep at most two decimal digits
                if (!StringUtils2.isEmpty2(decStr))
                    returnVal += "," + (decStr.length() > 2 ? decStr.substring(0, 2) : decStr);
            } catch (Exception e) {
                Logger.d(TAG, IConstants.AMOUNT_PARSING_ERROR, e);
            }
        }
        return returnVal;
    }

    public static String formatToIndonesiaCurrency(String value) {
        String defaultAmount = value;
        if (StringUtils2.isNotEmpty(value)) {
            NumberFormat numberFormat = NumberFormat.getCurrencyInstance(IConstants.LOCALE_INDONESIA);
            // Zero fraction digits keep decimals out of the output; the value is also rounded to a
            // whole number before formatting.
            numberFormat.setMinimumFractionDigits(0);
            numberFormat.setMaximumFractionDigits(0);
            try {
                long _amount;
                // A value with a dot is parsed as a double and rounded half up: "1234.6" becomes
                // 1235 and "1234.4" becomes 1234.
                if (value.contains(".")) {
                    double _doubleAmount = Double.parseDouble(value);
                    _amount = Math.round(_doubleAmount);
                } else _amount = Long.parseLong(value);

                defaultAmount = numberFormat.format(_amount);
                if (defaultAmount.contains(IConstants.Currency.RP)) {
                    // The space lets the no-Rp variant strip "Rp " as one token.
                    defaultAmount = defaultAmount.replace(IConstants.Currency.RP, IConstants.Currency.RP + " ");
                }
            } catch (Exception ex) {
                Logger.d("AmountException", ex.getMessage());
            }
        }
        return defaultAmount;
    }

    public static String convertFormattedAmountToPlain(String amount, String currency) {
        if (StringUtils2.isNotEmpty(amount)) {
            // Dots are removed as grouping separators, then the currency text: "Rp 1.500" with
            // "Rp" gives "1500". Empty input yields "0".
            return amount.replaceAll("\\.", "")
                    .replace(currency, "").trim();
        }
        return IConstants.STR_ZERO;
    }

    public static String convertStringFirstLetterCapital(String input) {
        if (StringUtils2.isNotEmpty(input)) {
            // Only the first character is uppercased and the rest lowercased, so "jAKARTA" becomes
            // "Jakarta" and later words stay lowercase.
            return input.substring(0, 1).toUpperCase() + input.substring(1).toLowerCase();
        } else {
            return input;
        }
    }

    // The NNS is the first eight characters of the given id
    public static String getNNS(String instrumentId) {
        String result = instrumentId;
        // Ids shorter than eight characters, and empty ones, are returned unchanged.
        if (StringUtils2.isNotEmpty(instrumentId) && instrumentId.length() >= 8) {
            result = instrumentId.substring(0, 8);
        }
        return result;
    }
}
