/*
 * Formats amounts for Indonesian display, counts whole months between two dates, and provides
 * small view helpers. The currency helpers build on each other: formatToIndonesiaCurrency does the
 * locale formatting, the "without Rp" variants strip or split around it, and onAmountTextChanged
 * cleans raw typed text before passing it to the decimal variant. getOtherFrmatedShowAmount either
 * routes zero-decimal currencies through onAmountTextChanged or formats with a comma decimal and
 * dot grouping itself. isPasswordField is what DBSEditText uses to decide whether its mask toggle
 * applies.
 */
package com.lorsatix.fd_manage.utils;

import android.content.Context;
import android.text.InputType;
import android.util.TypedValue;

import androidx.annotation.NonNull;

import com.lorsatix.fd_manage.base.helper.Logger;
import com.lorsatix.fd_manage.base.helper.StringUtil;
import com.lorsatix.fd_manage.view.DBSEditText;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Utility class
 */
public class Utils {
    /**
     * Matches a whole non-empty string made only of ASCII letters, digits, spaces and the
     * punctuation listed in the character class.
     */
    public static final String FT_NOTES_PATTERN = "^[a-zA-Z0-9 @,./\\)\\(_\\-+\\'_&\\\\\\\\-]+$";

    /**
     * Only static helpers are offered, so no instances can be created.
     */
    private Utils() {
    }

    /*
     * Formats amount to Indonesia currency
     */
    public static String formatToIndonesiaCurrency(String amount) {
        // Null or empty input skips formatting and is returned as given.
        if (StringUtil.isNotEmpty(amount)) {
            NumberFormat indonesia = NumberFormat.getCurrencyInstance(new Locale("id", "ID"));
            indonesia.setMinimumFractionDigits(0);
            indonesia.setMaximumFractionDigits(0);
            try {
                // Text with a dot is parsed as a double and rounded to a whole number, so "1234.6"
                // is formatted as 1235. Text without a dot must parse as a long. Any parse failure
                // is caught and the original text is returned.
                if (amount.contains(".")) {
                    amount = indonesia.format(Math.round(Double.parseDouble(amount)));
                } else {
                    amount = indonesia.format(Long.parseLong(amount));
                }
                // The space added here is what formatToIndonesiaCurrencyWithoutRpSymbol removes
                // again by replacing "Rp " with nothing.
                if (amount.contains("Rp")) {
                    amount = amount.replace("Rp", "Rp ");
                }
            } catch (Exception exception) {

            }
        }
        return amount;
    }

    /*
     * Formats amount to Indonesia currency without Rp symbol
     */
    public static String formatToIndonesiaCurrencyWithoutRpSymbol(String amount) {
        return formatToIndonesiaCurrency(amount).replace("Rp ", "");
    }

    /*
     * Formats amount string decimal to Indonesia currency
     */
    public static String formatToIndonesiaCurrencyWithDecimalWithoutRp(String amount) {
        try {
            if (StringUtil.isNotEmpty(amount)) {
                // Only the whole part goes through the currency formatter, and the fraction is cut
                // to two digits rather than rounded. For example, "1234.567" becomes "1.234" plus
                // ",56".
                String[] retValue = amount.split("\\.");
                String intValue = formatToIndonesiaCurrencyWithoutRpSymbol(retValue[0]);
                String subValue = retValue.length > 1 ? retValue[1] : "";
                if (!StringUtil.isEmpty(subValue)) {
                    intValue = intValue + ",";
                    intValue = subValue.length() > 2 ? intValue + subValue.substring(0, 2) : intValue + subValue;
                }
                return intValue;
            }
        } catch (Exception e) {
            Logger.d("formatToIndonesiaCurrencyWithDecimalWithoutRp", e.getLocalizedMessage());
        }
        // Reached for empty input or after an exception, so the caller gets its input back
        // unchanged.
        return amount;
    }

    /**
     * Get Today's date as String
     */
    public static String getTodaysDate() {
        final Calendar c = Calendar.getInstance();
        // Local time with milliseconds and no zone offset.
        final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS", Locale.ENGLISH);
        return sdf.format(c.getTime());
    }

    /**
     * Get number of months between two dates
     *
     * @param pattern
     * @param value
     * @return int
     */
    public static int getElapsedMonths(String pattern, String value) {
        // A null current date makes the count run up to the present moment.
        return getElapsedMonths(pattern, value, null);
    }

    /**
     * Parses both dates with the same pattern and returns 0, after logging, if either fails to
     * parse.
     */
    public static int getElapsedMonths(String pattern, String value, String currentDate) {
        Date rate_from_date = null;
        Date today_date = null;
        SimpleDateFormat sdf = new SimpleDateFormat(pattern, Locale.ENGLISH);
        final Calendar calender1;
        try {
            rate_from_date = sdf.parse(value);
            calender1 = Calendar.getInstance();
            calender1.setTime(rate_from_date);
            final Calendar calender2;
            if (currentDate != null) {
                today_date = sdf.parse(currentDate);
                calender2 = Calendar.getInstance();
                calender2.setTime(today_date);
            } else
                calender2 = Calendar.getInstance();


            // The count starts at 1 when the end day of the month is not before the start day. So
            // day 5 of month 1 to day 5 of month 3 gives 1 + 2 = 3.
            int monthDiff = 1;
            if ((calender2.get(Calendar.DATE) - calender1.get(Calendar.DATE)) < 0) {
                // If the end day is earlier, the base drops to 0, or to -1 when the end month is
                // too short. For example, day 20 of month 1 to day 10 of month 3: 31 + 10 - 20 =
                // 21 > 0, so the base is 0 and the result is 0 + 2 = 2.
                final int actualMaximum = calender2.getActualMaximum(Calendar.DATE);
                monthDiff = (((actualMaximum + calender2.get(Calendar.DATE) - calender1.get(Calendar.DATE)) > 0) ? 0 : -1);
            }
            monthDiff += (calender2.get(Calendar.MONTH) - calender1.get(Calendar.MONTH));
            // Calendar.MONTH is zero-based, but only differences are used, so the offset cancels.
            // Each year of difference adds 12.
            return monthDiff + ((calender2.get(Calendar.YEAR) - calender1.get(Calendar.YEAR)) * 12);
        } catch (ParseException e) {
            Logger.d("format error", e.getLocalizedMessage());
            return 0;
        }
    }

    /*
            Consolidate amount to show user
    */
    public static String getFormattedAmount(String ccycd, String indicative_rate) {
        // The arguments are passed in swapped order: the rate is the amount and the first
        // parameter is the currency code.
        return getOtherFrmatedShowAmount(indicative_rate, ccycd, IConstants.zeroDefaultCurrencies);
    }

    /*
     * Formats amount for display; currencies in the given list are shown without decimals
     */
    public static String getOtherFrmatedShowAmount(@NonNull String amount, @NonNull String ccycd, String[] zerodefaultcurrecies) {
        // Listed currencies are rounded to a whole number and regrouped by onAmountTextChanged, so
        // "1234.6" becomes "1235" and then "1.235".
        for (String string : zerodefaultcurrecies) {
            if (string.equalsIgnoreCase(ccycd)) {
                return onAmountTextChanged(String.format("%.0f", Double.parseDouble(amount)));
            }
        }

        // Uses a comma for decimals and a dot for grouping, the Indonesian convention.
        DecimalFormatSymbols symbol = DecimalFormatSymbols.getInstance();
        symbol.setDecimalSeparator(',');
        symbol.setGroupingSeparator('.');

        DecimalFormat df = new DecimalFormat("###,###,###,###.##", symbol);
        df.setGroupingSize(3);

        String decimalPointVal = ",00";
        String whole = amount;
        // A zero fraction keeps ",00" and a single digit is padded. For example, "1234.5" gives
        // whole "1234" and ",50", so the result is "1.234,50". Longer fractions are appended as
        // they are.
        if (amount.contains(".")) {
            String[] splited = amount.split("\\.");
            //appended 0s
            double val = Double.parseDouble(splited[1]);
            if (val > 0) {
                decimalPointVal = splited[1].length() == 1 ? "," + splited[1] + "0" : "," + splited[1];
            }
            whole = splited[0];
        }
        // A non-numeric whole part makes Double.parseDouble throw NumberFormatException, which is
        // not caught here.
        return df.format(Double.parseDouble(whole)) + decimalPointVal;
    }

    /**
     * Under 12 months gives "N bulan". Otherwise it gives years as "tahun", followed by the
     * remaining months as "bulan" when there are any. For example, 14 gives "1 tahun 2 bulan" and
     * 24 gives "2 tahun".
     */
    public static String getYearsAndMonthsCount(int months) {
        String value = "";
        if (months < 12) {
            value = String.format("%s %s", months, "bulan");
        } else {
            int year = months / 12;
            int remainder = months % 12;

            if (year == 1) {
                if (remainder == 0) {
                    value = String.format("%s %s", year, "tahun");
                } else if (remainder == 1) {
                    value = String.format("%s %s %s %s", year, "tahun", remainder, "bulan");
                } else {
                    value = String.format("%s %s %s %s", year, "tahun", remainder, "bulan");
                }
            } else {
                if (remainder == 0) {
                    value = String.format("%s %s", year, "tahun");
                } else if (remainder == 1) {
                    value = String.format("%s %s %s %s", year, "tahun", remainder, "bulan");
                } else {
                    value = String.format("%s %s %s %s", year, "tahun", remainder, "bulan");
                }
            }
        }
        return value;
    }

    public static int getDimensionInPixels(Context context, int dimenId) {
        // getDimension already returns pixels, and the pixel unit leaves the value as it is, so
        // the result is that pixel size truncated to an int.
        float dp = context.getResources().getDimension(dimenId);
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,
                (int) dp, context.getResources().getDisplayMetrics());
    }

    /**
     * Check if the view has password input type.
     */
    public static boolean isPasswordField(DBSEditText target) {
        // Each check compares the whole input type for equality, so a type combined with extra
        // flags does not match. A plain number field counts only while its tag marks the masked or
        // unmasked password state.
        boolean flag = false;
        if (target.getInputType() == InputType.TYPE_TEXT_VARIATION_PASSWORD) {
            flag = true;
        } else if (target.getInputType() == InputType.TYPE_NUMBER_VARIATION_PASSWORD) {
            flag = true;
        } else if (target.getInputType() == 18) {
            flag = true;
        } else if (target.getInputType() == 129) {
            flag = true;
        } else if (target.getInputType() == 145) {
            flag = true;
        } else if (target.getInputType() == InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD) {
            flag = true;
        } else if (target.getInputType() == InputType.TYPE_CLASS_NUMBER && target.getTag() != null
                && (target.getTag().equals("PWD_MASKED") || target.getTag().equals("PWD_UNMASKED"))) {
            flag = true;
        }
        return flag;
    }

    /**
     * To Format the Amount according to the Currency
     */
    public static String getDefaultAmount(String currencySymbol, String[] currencySymbolNotInMaster) {
        // Currency codes are compared case-insensitively; listed ones get a whole-number zero.
        for (String aCCYCDNotInMaster : currencySymbolNotInMaster) {
            if (aCCYCDNotInMaster.equalsIgnoreCase(currencySymbol)) {
                return "0";
            }
        }
        return "0,00";
    }

    /**
     * To Format the Amount as Indonesian Amount
     */
    public static String onAmountTextChanged(String input) {

        // Only input that splits into exactly two space-separated pieces gets the per-piece
        // handling; everything else keeps all of its digits run together.
        String[] rawTexts = input.split(" ");
        // Keeps only the digits of the whole input, as the default result.
        String inputString = input.trim().replaceAll("[^\\d]", "");

        if (rawTexts.length == 2) {
            try {
                String currency = rawTexts[0].replaceAll("[^\\d]", "");
                String decimal = rawTexts[1].replaceAll("[^\\d]", "");
                // A piece with no digits becomes empty, and Long.parseLong throws. The exception
                // is caught and the all-digits default is kept. For example, "Rp 001500" ends up
                // as "001500".
                if (Long.parseLong(currency) > 0)
                    inputString = currency;
                if (Long.parseLong(decimal) > 0)
                    inputString += decimal;
            } catch (NumberFormatException e) {
                Logger.d("onAmountTextChanged", e.getLocalizedMessage());
            }
        }

        String amount = inputString;
        // Empty or zero input formats as "0".
        if (amount.length() == 0 || amount.equals("0") || Long.parseLong(amount) <= 0) {
            amount = "0";
            amount = Utils.formatToIndonesiaCurrencyWithDecimalWithoutRp(amount);
        } else if (amount.length() > 1 && amount.charAt(0) == '0') {
            amount = amount.replaceFirst("^0+", "");
            amount = Utils.formatToIndonesiaCurrencyWithDecimalWithoutRp(amount);
        } else if (!amount.equals("0")) {
            amount = Utils.formatToIndonesiaCurrencyWithDecimalWithoutRp(amount);
        }

        return amount;
    }

    /** The currency code as shown: "IDR" becomes "Rp", any other code stays as given. */
    public static String getCurrencyCode(@NonNull String currencyCode) {
        if (currencyCode.trim().equalsIgnoreCase("IDR")) {
            currencyCode = "Rp";
        }
        return currencyCode;
    }
}
