package com.lorsatix.cc_loc.utils;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lorsatix.StringUtils2;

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
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class CcLocMfeUtils {

    public static final String DATE_FORMAT_DD_MM_YYYY = "dd-MM-yyyy";
    //yyyy-mm-dd
    public static final String DATE_FORMAT_YYYY_MM_DD = "yyyy-MM-dd";
    //dd mmm yyyy
    public static final String DATE_FORMAT_DD_MMM_YYYY = "dd MMM yyyy";
    public static final String DATE_FORMAT_EEE_DD_MMM_YYYY = "EEE, dd MMM yyyy";
    /**
     * contains currency codes as keys and their displayable counterparts as values
     */
    protected static final Map<String, String> currencyDisplayMap;

    static {
        // Filled once at class load; IDR is displayed as Rp.
        currencyDisplayMap = new HashMap<>();
        currencyDisplayMap.put(IConstants.Currency.IDR, IConstants.Currency.RP);
    }

    /**
     * Matches any single non-digit character, so replaceAll with it leaves only digits.
     */
    private static final String NON_NUMBER = "[^\\d]";

    /**
     * @param balanceValue original amount in million
     * @return juta (after conversion)
     */
    public static String convertMillionToJuta(String balanceValue) {
        if (StringUtils2.isNotEmpty(balanceValue)) {
            // Example: "2500000" gives "2.5" and "1234567" gives "1.23". Trailing zeros are
            // dropped and the decimal separator follows the default locale. Non-numeric input
            // throws NumberFormatException.
            Double balance = Double.parseDouble(balanceValue) / 1000000;
            return new DecimalFormat("#.##").format(balance);
        }
        return "";
    }

    /**
     * Method to View, Handle and show the SpannableStringBuilder.
     *
     * @param view         - TextView associated with this SpannableStringBuilder.
     * @param message      - message to be shown inside the textview.
     * @param spannableMsg - list of blue message.
     * @param textColor    - Color of the spannable message.
     * @param underline    - pass true to show underline, else false.
     * @param listener     - listener to handle OnClick event.
     */
    public static void createClickableSpanView(@NonNull final TextView view, @NonNull final String message, @NonNull final List<String> spannableMsg, int textColor, final boolean underline, @NonNull final OnSpannableMessageClickListener listener) {
        SpannableStringBuilder SS = new SpannableStringBuilder(message);
        if (StringUtils2.isNotEmpty(message)) {
            for (int index = 0; index < spannableMsg.size(); index++) {
                final String spanText = spannableMsg.get(index);
                int clickStart = message.indexOf(spanText);
                if (clickStart < 0) {
                    continue;
                }
                int clickEnd = clickStart + spanText.length();
                //create a new clickable span
                ClickableSpan clickableSpan = new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        listener.onMessageClick(spanText);
                        view.setHighlightColor(Color.TRANSPARENT);
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        ds.setUnderlineText(underline);
                    }
                };
                //clickable span
                SS.setSpan(clickableSpan, clickStart, clickEnd, 0);
                //color span
                SS.setSpan(new ForegroundColorSpan(textColor), clickStart, clickEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        view.setMovementMethod(LinkMovementMethod.getInstance());
        view.setText(SS, TextView.BufferType.SPANNABLE);
    }

    /**
     * @param dateString input date String
     * @param format     input format
     * @param locale     Locale of the String
     * @return returns the date 89 days before the dateString
     */
    public static String dateBefore90Days(String dateString, String format, Locale locale) {
        @SuppressWarnings("all")
        DateFormat dateFormat = new SimpleDateFormat(format, locale);
        Date date = null;
        try {
            date = dateFormat.parse(dateString);
        } catch (ParseException e) {
            Logger.printException(e);
            return "";
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // Going back 89 days makes the result and the input day together span 90 days. The result
        // uses the same format and locale as the input.
        calendar.add(Calendar.DATE, -89);
        return dateFormat.format(calendar.getTime());
    }

    /**
     * hide the keyboard
     *
     * @param view    view
     * @param context context
     */
    public static void dismissKeyboard(WeakReference<View> view, WeakReference<Context> context) {
        // Does nothing once either referent has been collected or either reference is null.
        if (context != null && context.get() != null && view != null && view.get() != null) {
            InputMethodManager imm = (InputMethodManager) context.get().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.get().getWindowToken(), 0);

        }

    }

    /**
     * @param amount         string amount
     * @param currencyValue  currency string
     * @param withoutCurrcny boolean value to  keep currency with amount or remove it
     * @return Formatted amount along with currency
     */
    public static String formatCurrency(String amount, String currencyValue, boolean withoutCurrcny) {
        if (amount != null && currencyValue != null) {
            Locale locale = Locale.getDefault();
            // IDR or Rp, in any case, is formatted with the Indonesian locale. Any other currency
            // uses the device default.
            if (currencyValue.equalsIgnoreCase(IConstants.Currency.IDR) || currencyValue.equalsIgnoreCase(IConstants.Currency.RP))
                locale = IConstants.LOCALE_INDONESIA;
            return formatCurrencyWithLocale(amount, locale, withoutCurrcny);
        }
        return "";
    }

    /**
     * @param amount         String containing amount
     * @param locale         locale used for formatting
     * @param withoutCurrcny boolean value to  keep currency with amount or remove it
     * @return Formatted amount along with currency based on given local
     */
    public static String formatCurrencyWithLocale(String amount, Locale locale, boolean withoutCurrcny) {
        if (amount != null) {
            NumberFormat formatter = NumberFormat.getCurrencyInstance(locale);
            String symbol = "";
            // When withoutCurrcny is false the currency symbol is blanked. When true, the locale's
            // symbol and a space are put in front, for negative amounts as well.
            if (!withoutCurrcny) {
                symbol = "";
                DecimalFormat df = (DecimalFormat) formatter;
                DecimalFormatSymbols decimalFormatSymbols = df.getDecimalFormatSymbols();
                decimalFormatSymbols.setCurrencySymbol(symbol);
                df.setDecimalFormatSymbols(decimalFormatSymbols);
            } else {
                // The locale needs a country, otherwise Currency.getInstance throws
                // IllegalArgumentException, which is not caught here.
                Currency currency = Currency.getInstance(locale);
                symbol = currency.getSymbol(locale);
                DecimalFormat df = (DecimalFormat) formatter;
                df.setGroupingUsed(true);
                df.setPositivePrefix(symbol + " ");
                df.setNegativePrefix("-" + symbol + " ");
            }
            //Eliminate the decimal part
            formatter.setMinimumFractionDigits(0);
            formatter.setMaximumFractionDigits(0);
            try {
                // Amounts containing a dot are rounded half up to a whole number, e.g. "1500000.6"
                // becomes 1500001, grouped as "1.500.001" in the Indonesian locale. Unparseable
                // input is returned unchanged.
                amount = formatter.format(amount.contains(".") ? Math.round(Double.parseDouble(amount)) : Long.parseLong(amount));
            } catch (Exception ignored) {

            }
        }
        return amount;
    }

    /**
     * @param amount amount string
     * @param locale Formatted locale
     * @return Formatted Amount
     */
    public static String formatDecimalSymbol(String amount, Locale locale) {
        String formattedamount = "";
        try {
            NumberFormat formatter = NumberFormat.getNumberInstance(locale);
            // Uses the locale's grouping and decimal separators and at most three fraction digits,
            // e.g. "1234.5678" gives "1.234,568" for Indonesian. Unparseable input is returned as
            // given.
            formattedamount = formatter.format(Double.parseDouble(amount));

        } catch (Exception e) {
            Logger.printException(e);
            formattedamount = amount;
        }
        return formattedamount;
    }

    /**
     * Method        : getCurrencyDisplayMap
     * Description  : Method to provide currency display map
     *
     * @return currencyDisplayMap - Currency Map code
     */
    public static Map<String, String> getCurrencyDisplayMap() {
        // Returns the shared map itself, so entries a caller adds or removes are seen everywhere.
        return currencyDisplayMap;
    }

    /**
     * @param number number to be masked
     * @return Masked string
     */
    public static String getMaskedNumber(String number) {
        if (StringUtils2.isNotEmpty(number) && number.length() > 4) {
            // Keeps the last four characters, e.g. "1234567890" gives "**** 7890". Input of four
            // characters or fewer comes back unchanged.
            return "**** " + number.substring(number.length() - 4);
        }
        return number;
    }

    /**
     * @return regex matching any non-digit character
     */
    public static String getNonNumber() {
        return NON_NUMBER;
    }

    /**
     * @param amount Formatted Amount with Currency Type Symbol and Amount
     * @return unformatted Amount
     */
    public static String getUnformattedAmount(String amount) {
        // Splits before stripping so a "symbol amount" pair can be handled part by part. amount
        // must not be null.
        String[] result = amount.split(" ");
        amount = amount.trim();
        amount = amount.replaceAll(getNonNumber(), "");
        String unFormatedAmount = amount;
        if (result.length == 2) {
            // For "Rp 1.500" the symbol part has no digits, so parseLong("") throws and is logged,
            // and the stripped "1500" from above is kept.
            String symbol = result[0].replaceAll(getNonNumber(), "");
            String value = result[1].replaceAll(getNonNumber(), "");
            try {
                if (Long.parseLong(symbol) > 0)
                    unFormatedAmount = symbol;
                if (Long.parseLong(value) >= 0)
                    unFormatedAmount += value;
            } catch (NumberFormatException e) {
                Logger.printException(e);
            }

        }
        // Empty or zero results become "0". The digits must fit in a long, or parseLong throws.
        if (unFormatedAmount.length() == 0 || unFormatedAmount.equals("0") || !(Long.parseLong(unFormatedAmount) > 0))
            unFormatedAmount = "0";
        return unFormatedAmount;
    }

    /**
     * Method to compare given date with current date ranges
     *
     * @param compareDate date can be of today last month  or future  to be compared
     * @param currentDate any date
     * @param dateFormat  format that of date
     * @param locale      locale of the dates
     * @return true if compareDate lies within one month before currentDate, inclusive
     */
    public static boolean isThisDateWithin1MonthRange(String compareDate, String currentDate, String dateFormat, Locale locale) {
        @SuppressWarnings("all")
        DateFormat sdf = new SimpleDateFormat(dateFormat, locale);
        // Strict parsing rejects out-of-range fields, such as month 13, instead of rolling them
        // over.
        sdf.setLenient(false);

        try {
            Date givenDate = sdf.parse(compareDate);
            Date currentDate_ = sdf.parse(currentDate);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(currentDate_);
            // The lower bound is one calendar month back. A day the previous month lacks is
            // clamped to that month's last day.
            calendar.add(Calendar.MONTH, -1);
            Date monthsAgo = null;
            monthsAgo = calendar.getTime();

            Calendar calendar1 = Calendar.getInstance();
            calendar1.setTime(currentDate_);
            Date oneMonthAfter = null;
            // The upper bound is currentDate itself, so the accepted range is currentDate minus
            // one month through currentDate, both ends inclusive.
            oneMonthAfter = calendar1.getTime();

            if (givenDate.equals(monthsAgo) || givenDate.equals(oneMonthAfter)) {
                return true;
            }

            return (givenDate.after(monthsAgo) && givenDate.before(oneMonthAfter));

        } catch (ParseException e) {
            Logger.printException(e);
        }

        // Unparseable dates give false.
        return false;
    }

    /**
     * method to check given date lies between  the range
     *
     * @param compareDate date to be checked
     * @param startDate   start of the range
     * @param endDate     end of the range
     * @param dateFormat  format of the dates
     * @param locale      locale of the dates
     * @return true if compareDate lies within the range, inclusive
     */
    public static boolean isThisDateWithinSelectedDatesRange(String compareDate, String startDate, String endDate, String dateFormat, Locale locale) {
        @SuppressWarnings("all")
        DateFormat sdf = new SimpleDateFormat(dateFormat, locale);
        sdf.setLenient(false);
        try {

            Date sDate = sdf.parse(startDate);
            Date eDate = sdf.parse(endDate);
            Date givenDate = sdf.parse(compareDate);

            Calendar calendar1 = Calendar.getInstance();
            calendar1.setTime(eDate);
            Date dateOfendDate = calendar1.getTime();

            Calendar calendar = Calendar.getInstance();
            calendar.setTime(sDate);
            Date monthsAgo = calendar.getTime();

            // Both bounds are inclusive. If startDate is after endDate, only dates equal to a
            // bound match.
            if (givenDate.equals(dateOfendDate) || givenDate.equals(monthsAgo)) {
                return true;
            }
            return (givenDate.before(dateOfendDate) && givenDate.after(monthsAgo));
        } catch (ParseException e) {
            Logger.printException(e);
        }
        return false;
    }

    /**
     * method to mask the card number
     *
     * @param input     card number
     * @param delimiter delimiter placed after every block of 4 characters
     * @return number split into blocks of 4
     */
    public static String maskCardNumberWithDelimiter(String input, String delimiter) {
        try {
            if (MFEStringUtils.isEmpty(input)) {
                return input;
            }
            int blockLength = 4;
            // Null or empty input, and input of four characters or fewer, is returned unchanged. A
            // null delimiter means a single space.
            if (input.length() > blockLength) {
                if (delimiter == null) {
                    delimiter = " ";
                }
                String newCard = "";
                int start = 0;
                // Emits each full block of four followed by the delimiter, e.g. "1234567890" with
                // " " gives "1234 5678 " before the remainder is added.
                while (start + blockLength <= input.length()) {
                    newCard = String.format("%s%s%s", newCard, input.substring(start, start + blockLength), delimiter);
                    start += blockLength;
                }
                // A remainder is appended as is, giving "1234 5678 90". Otherwise the last
                // character is dropped, which is the trailing delimiter when it is one character
                // long, so "12345678" gives "1234 5678".
                if (input.length() % 4 != 0) {
                    input = String.format("%s%s", newCard, input.substring((input.length() / blockLength) * blockLength));
                } else {
                    input = newCard.substring(0, newCard.length() - 1);
                }
            }
        } catch (Exception ignored) {
            // ignored
        }
        return input;
    }

    /**
     * method to parse date srting s per given format
     *
     * @param source        date string
     * @param sourcePattern pattern of the source
     * @param targetPattern pattern of the result
     * @param locale        locale of the dates
     * @return formatted date, or empty string if parsing fails
     */
    public static String parseDate(String source, String sourcePattern, String targetPattern, Locale locale) {
        try {
            @SuppressWarnings("all")
            SimpleDateFormat sdf = new SimpleDateFormat(sourcePattern, locale);
            Date d;
            d = sdf.parse(source);
            SimpleDateFormat targetSDF = new SimpleDateFormat(targetPattern, locale);
            return targetSDF.format(d);
        } catch (ParseException e) {
            Logger.printException(e);
        }
        // A parse failure returns an empty string rather than null.
        return "";
    }

    /**
     * show the keyboard
     *
     * @param view    view
     * @param context context
     */
    public static void showKeyboard(WeakReference<View> view, WeakReference<Context> context) {
        if (context != null && context.get() != null && view != null && view.get() != null) {
            // Only an EditText is focused first; other views get the keyboard without a focus
            // change.
            if (view.get() instanceof EditText) {
                view.get().requestFocus();
            }
            InputMethodManager manager = (InputMethodManager) context.get().getSystemService(Context.INPUT_METHOD_SERVICE);
            manager.toggleSoftInput(InputMethodManager.SHOW_FORCED, 1);
        }
    }
}
