/*
 * Static helpers for the purchase screens. They turn raw amount, unit and date strings into
 * display text, map fund, risk and score codes to localized labels, and test AccountModel fields
 * against fixed code values. Generic amount formatting goes through formatCurrency, which reads
 * the locale from the UTPurchaseMFEProvider singleton and passes it to formatCurrencyWithLocale.
 * The Indonesian helpers instead build on formatToIndonesiaCurrency: they strip its "Rp " prefix,
 * then join a truncated fraction with a comma. Label lookups fill static maps on first use from
 * the given Context and reuse them afterwards, and getCustomerRiskLevel and getFundRiskLevel share
 * one of those maps.
 */
package com.lorsatix.utmf.purchase.utils;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorsatix.StringUtils2;
import com.lorsatix.utmf.purchase.R;
import com.lorsatix.utmf.purchase.helper.UTPurchaseMFEProvider;
import com.lorsatix.utmf.purchase.model.AccountModel;
import com.lorsatix.utmf.purchase.model.TradeDateResponse;

import java.lang.ref.WeakReference;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

/**
 * util class for app
 */
public class CommonUtils {
    /**
     * Pattern that getFormattedDate parses; it expects year, month and day joined by dashes.
     */
    public static final String INPUT_DATE_FORMAT = "yyyy-MM-dd";
    /**
     * Pattern getFormattedDate writes: two-digit day, English short month name, four-digit year.
     */
    public static final String OUTPUT_DATE_FORMAT = "dd MMM yyyy";
    public static final String DATE_FORMAT_MMM_YYYY = "MMM yyyy";
    private static final String TAG = CommonUtils.class.getSimpleName();
    /**
     * Filled once by getFundCategory(Context, String) and kept for the life of the process, so
     * labels stay in the language of the Context from the first call.
     */
    private static HashMap<String, String> fundCategoryMap = new HashMap<>();
    /**
     * Shared by getCustomerRiskLevel (C-codes) and getFundRiskLevel(Context, String) (P-codes);
     * each method checks for one of its own keys before filling, because the other method may
     * already have made the map non-empty.
     */
    private static HashMap<String, String> fundRiskLevelMap = new HashMap<>();
    /**
     * Cache returned as-is by getFundCategory(Context), so entries a caller adds or removes stay
     * for every later caller.
     */
    private static HashMap<String, FundCategory> fundWithCategoryMap = new HashMap<>();
    /**
     * Cache returned as-is by getFundRiskLevel(Context), filled only while empty and only when a
     * non-null Context is given.
     */
    private static HashMap<String, FundRiskLevel> fundWithRiskLevelMap = new HashMap<>();

    /**
     * Only static members exist, so instances are not needed.
     */
    private CommonUtils() {

    }

    /**
     * append decimal values after decimal point
     *
     * @param value
     * @return
     */
    public static String appendFourDecimalPoint(double value) {
        // "#.0000" always writes four fraction digits and drops a zero integer part, so 0.5 gives
        // ".5000" and 12.3 gives "12.3000"; the separator follows the default locale.
        DecimalFormat df = new DecimalFormat("#.0000");
        return df.format(value);
    }

    /**
     * append 2 decimal points after decimal point
     *
     * @param value
     * @return
     */
    public static String appendTwoDecimalPoint(double value) {
        // Same shape with two digits: 0.5 gives ".50", 7 gives "7.00", and rounding uses
        // DecimalFormat's default half-even mode.
        DecimalFormat df = new DecimalFormat("#.00");
        return df.format(value);
    }

    /**
     * A null collection counts as empty, so callers can skip their own null check.
     */
    public static boolean collectionIsEmpty(@Nullable Collection<?> list) {
        boolean isEmpty;
        if (list == null) {
            isEmpty = true;
        } else {
            isEmpty = list.isEmpty();
        }
        return isEmpty;
    }

    /**
     * Disables the given view by dimming it and making it unclickable
     *
     * @param view
     */
    public static void disableTheView(View view) {
        // Only alpha and clickability change; setEnabled is not called, so other input handling on
        // the view stays as it was.
        view.setAlpha(.5f);
        view.setClickable(false);
    }

    /**
     * formatted the inputed amount with respective currency code
     *
     * @param currentAmount
     * @return
     */
    public static String formatAmountValue(String currentAmount, @NonNull String currencyCode,
                                           boolean isAmountWithCurrencyCode) {
        int decimalPlaces;
        // Rupiah, given either as "IDR" or "Rp", is shown without fraction digits; every other
        // code gets two, so "1500.5" with "USD" is formatted to 2 places.
        if (!"IDR".equalsIgnoreCase(currencyCode) && !"Rp".equalsIgnoreCase(currencyCode)) {
            decimalPlaces = 2;
        } else {
            decimalPlaces = 0;
        }
        return formatCurrency(currentAmount, currencyCode, isAmountWithCurrencyCode,
                decimalPlaces);
    }

    /**
     * formatted the currency value
     *
     * @param currentAmount
     * @param currencyCode
     * @param isAmountWithCurrencyCode
     * @return
     */
    public static String formatCurrency(String currentAmount, @NonNull String currencyCode,
                                        boolean isAmountWithCurrencyCode,
                                        int decimalPlaces) {
        // The locale comes from UTPurchaseMFEProvider's provider at each call, so that singleton
        // must hold a provider before any of the currency helpers run.
        return formatCurrencyWithLocale(currentAmount,
                UTPurchaseMFEProvider.getInstance().getProvider().getLocale(),
                currencyCode, isAmountWithCurrencyCode, decimalPlaces);
    }

    /**
     * formated the amount with following way CurrencyCode + Amount
     *
     * @param currency
     * @param amount
     * @return
     */
    public static String formatCurrencyValue(String currency, String amount) {
        // Only "IDR" is shown as "Rp"; any other code is used as the prefix text. The number is
        // grouped Indonesian-style with a comma before the fraction, so "IDR" and "1234.5" should
        // give "Rp 1.234,5".
        if ("IDR".equalsIgnoreCase(currency)) {
            amount = String.format("%s %s", "Rp", formatToIndonesiaCurrencyWithDecimal(amount));
        } else {
            amount = String.format("%s %s", currency, formatToIndonesiaCurrencyWithDecimal(amount));
        }
        return amount;
    }

    /**
     * Returns a null amount unchanged. Without a code the locale's currency symbol is blanked;
     * with a code that code becomes a literal prefix with a space. Example: "1234.567", "USD",
     * true, 2 digits, in an English-US locale gives "USD 1,234.57".
     */
    private static String formatCurrencyWithLocale(String currentAmount, Locale locale,
                                                   @NonNull String currencyCode,
                                                   boolean isAmountWithCurrencyCode,
                                                   int decimalPlaces) {
        if (currentAmount != null) {
            String formattedAmount;
            NumberFormat numberFormat = null;
            //here get a decimal format instance
            numberFormat = NumberFormat.getCurrencyInstance(locale);
            DecimalFormatSymbols decimalFormatSymbols = null;
            if (!isAmountWithCurrencyCode) {
                DecimalFormat decimalFormat = (DecimalFormat) numberFormat;
                decimalFormatSymbols = decimalFormat.getDecimalFormatSymbols();
                // Blanking the symbol keeps the locale's grouping and decimal separators while
                // hiding the currency sign.
                decimalFormatSymbols.setCurrencySymbol("");
                decimalFormat.setDecimalFormatSymbols(decimalFormatSymbols);
            } else {
                // show the IDR currency code as Rp
                if ("IDR".equalsIgnoreCase(currencyCode)) {
                    // "IDR" is swapped for "Rp" only in the branch that shows a code, so callers
                    // may pass either form.
                    currencyCode = "Rp";
                }
                DecimalFormat decimalFormat = (DecimalFormat) numberFormat;
                decimalFormatSymbols = decimalFormat.getDecimalFormatSymbols();
                decimalFormat.setGroupingUsed(true);
                decimalFormatSymbols.setCurrencySymbol(currencyCode);
                decimalFormat.setDecimalFormatSymbols(decimalFormatSymbols);
                // Prefixes are set after the symbols so that updating the symbols does not replace
                // them, and a negative amount reads "-USD 5.00" rather than the locale's own
                // negative pattern.
                decimalFormat.setPositivePrefix(decimalFormatSymbols.getCurrencySymbol() + " ");
                decimalFormat.setNegativePrefix("-" + decimalFormatSymbols.getCurrencySymbol() + " ");
            }
            //sets the minimum decimal places in the fraction digits
            numberFormat.setMinimumFractionDigits(decimalPlaces);
            //sets the maximum decimal places in the fraction digits
            numberFormat.setMaximumFractionDigits(decimalPlaces);
            // Fraction digits are fixed on both sides, so the amount is rounded (half-even) to
            // exactly decimalPlaces digits before formatting.
            try {

                formattedAmount = numberFormat.format(Double.parseDouble(currentAmount));
                return formattedAmount;
            } catch (Exception e) {
                // Text that Double.parseDouble rejects, such as an already grouped "1,234" or an
                // empty string, is returned exactly as given.
                return currentAmount;
            }

        }
        return currentAmount;
    }

    /**
     * formatted the date with input date pattern and output date pattern
     *
     * @param date
     * @param inputDatePattern
     * @param outputDatePattern
     * @return
     */
    public static String formatDate(String date, String inputDatePattern, String outputDatePattern) {
        // Both formats use the default locale, so month names in either pattern follow the device
        // language; unlike getFormattedDate, a parse failure yields an empty string.
        SimpleDateFormat fromDate = new SimpleDateFormat(inputDatePattern);
        try {
            Date fDate = fromDate.parse(date);
            SimpleDateFormat sdfOut = new SimpleDateFormat(outputDatePattern);
            return sdfOut.format(fDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * formats the input by removing leading zeros and converts into indonesian currency format
     * with give number of decimal places.
     *
     * @param input
     * @param currencyCode
     * @param decimalPoints - user defined decimal points
     * @return
     */
    public static String formatDecimalInput(String input, String currencyCode, int decimalPoints) {
        // Re-formats text typed into an amount field that may already hold Indonesian grouping
        // dots and a comma decimal separator. A lone "0" or "." becomes "0", and leading zeros are
        // dropped only when there is no dot, so "007" becomes "7" while "0." is kept.
        String amount = "0";
        if (input.equals("0") || (input.length() == 1 && input.charAt(0) == '.')) {
            amount = "0";
        } else if (input.length() > 1 && input.charAt(0) == '0' && !input.contains(".")) {
            amount = input.replaceFirst("^0+", "");
        } else {
            amount = input;
        }
        // A trailing dot with no comma means a decimal point was just typed: "1.234." loses the
        // last dot, its grouping dots are removed to give "1234", it is regrouped, and a comma is
        // appended, giving "1.234,". Likewise "0." gives "0,".
        if (amount.length() > 1 && amount.endsWith(".") && !amount.contains(",")) {
            amount = amount.substring(0, amount.lastIndexOf("."));
            return formatToIndonesiaCurrencyWithoutRpSymbol(amount.replace(".", "")) + ",";
        } else if (amount.length() > 1 && amount.contains(",")) {
            // With a comma present, dots before it are grouping and are removed, and the comma
            // becomes a dot. So "1.234,567" with 2 decimal points becomes "1234.567", then
            // "1.234,56".
            int commaIndex = amount.indexOf(",");
            String firstHalfValue = amount.substring(0, commaIndex);
            String secondHalfValue = amount.substring(commaIndex);
            amount = firstHalfValue.replace(".", "") + secondHalfValue.replace(".", "").replace(",", ".");
            return formatToIndonesiaCurrencyWithDecimalInputValue(amount, decimalPoints);
        } else {
            // Plain input has grouping dots removed and any comma turned into a dot before
            // regrouping, so "12345" comes back as "12.345".
            return formatToIndonesiaCurrencyWithDecimalInputValue(amount.replace(".", "").replace(",", "."), decimalPoints);
        }
    }

    public static String formatFundUnit(String amount) {
        // The currency code is read only when a code is shown, so null is passed here; the result
        // has the locale's grouping and exactly four fraction digits.
        return formatCurrency(amount, null, false, 4);
    }

    /**
     * formatted the amount strign into Indicated Price format with given currency code
     *
     * @param amount
     * @return
     */
    public static String formatIndicatedPrice(String amount, @NonNull String currencyCode) {
        String value = amount;
        int decimalPlaces = 0;
        // Only USD prices keep two fraction digits; every other currency is rounded to whole
        // units.
        decimalPlaces = "USD".equalsIgnoreCase(currencyCode) ? 2 : 0;
        value = formatCurrency(amount, currencyCode, false, decimalPlaces);
        return value;
    }

    /**
     * formatted the NAV Price amount string with decimal places based on the currency code
     *
     * @param amount
     * @param currencyCode
     * @return
     */
    public static String formatNAVPrice(String amount, @NonNull String currencyCode) {
        String value = amount;
        int decimalPlaces = 2;
        // USD NAV prices get four fraction digits; all other currencies get two.
        decimalPlaces = "USD".equalsIgnoreCase(currencyCode) ? 4 : 2;
        value = formatCurrency(amount, currencyCode, false, decimalPlaces);
        return value;
    }

    /**
     * formats the given amount as percent and total return value
     *
     * @param amount
     * @return
     */
    public static String formatPercentAndReturnValue(String amount) {
        String value = amount;
        int decimalPlaces = 2;
        // An empty code with the symbol hidden leaves a plain locale-grouped number with two
        // fraction digits.
        value = formatCurrency(amount, "", false, decimalPlaces);
        return value;
    }

    /**
     * format to Indonesian currency format with Rp symbol
     *
     * @param currencyValue
     * @return
     */
    public static String formatToIndonesiaCurrency(String currencyValue) {
        // Text that StringUtils2.isNotEmpty rejects is returned untouched.
        String amount = currencyValue;
        if (StringUtils2.isNotEmpty(amount)) {
            NumberFormat numberFormat = NumberFormat.getCurrencyInstance(new Locale("id", "ID"));
            numberFormat.setMinimumFractionDigits(0);
            numberFormat.setMaximumFractionDigits(0);
            try {
                if (amount.contains(".")) {
                    // An amount with a dot is rounded half-up to a whole number first, so "1234.6"
                    // is shown as 1.235 with the Rp sign.
                    long longAmount = Math.round(Double.parseDouble(amount));
                    amount = numberFormat.format(longAmount);
                } else {
                    amount = numberFormat.format(Long.parseLong(amount));
                }
                // A space is inserted after "Rp" so the sign and digits are separated;
                // formatToIndonesiaCurrencyWithoutRpSymbol depends on this exact "Rp " form to
                // strip the sign again.
                if (amount.contains("Rp")) {
                    amount = amount.replace("Rp", "Rp ");
                }
            } catch (Exception ex) {
            }
        }
        return amount;
    }

    /**
     * formates value into ID currency format with decimal
     *
     * @param currencyValue
     * @return
     */
    public static String formatToIndonesiaCurrencyWithDecimal(String currencyValue) {
        // Expects a dot-separated fraction. If there is none, as in "1234" or "1234.", the missing
        // second piece throws and the input is returned unformatted after logging.
        String amount = currencyValue;
        String[] splitString = amount.split("\\.");
        try {
            String formattedAmountWithoutPaise = formatToIndonesiaCurrencyWithoutRpSymbol(splitString[0]);
            String paiseValue = splitString[1];
            paiseValue = StringUtils2.isEmpty2(paiseValue) ? "" : splitString[1];
            if (StringUtils2.isEmpty2(paiseValue)) {
                paiseValue = "";
            }
            // The fraction is cut to two digits, not rounded: "1234.567" gives "1.234,56".
            if (paiseValue.length() > 2) {
                paiseValue = paiseValue.substring(0, 2);
            }
            amount = formattedAmountWithoutPaise + "," + paiseValue;
        } catch (Exception e) {
            Logger.d(TAG, "Amount parsing error", e);
        }
        return amount;
    }

    /**
     * formats the given amount into indonesian currency format without currency symbol
     *
     * @param currencyValue
     * @return
     */
    public static String formatToIndonesiaCurrencyWithDecimalInputValue(String currencyValue, int decimalPlace) {
        // Keeps up to decimalPlace fraction digits for amount input, cut without rounding, and
        // joins them with a comma.
        String amount = currencyValue;
        if (StringUtils2.isNotEmpty(amount)) {
            String[] splitString = amount.split("\\.");
            try {
                String formattedAmountWithoutPaise = formatToIndonesiaCurrencyWithoutRpSymbol(splitString[0]);
                // When the integer part formats to an empty string, as with ".5", it is shown as
                // "0", giving "0,5".
                formattedAmountWithoutPaise = StringUtils2.isEmpty2(formattedAmountWithoutPaise) ? "0" : formattedAmountWithoutPaise;
                String paiseValue = splitString.length > 1 ? splitString[1] : "";
                if (StringUtils2.isEmpty2(paiseValue)) {
                    // A value ending in a dot keeps a trailing comma, so "12." gives "12," and the
                    // user still sees the separator they typed.
                    if (amount.contains(".") && amount.length() > 1 && amount.charAt(amount.length() - 1) == '.') {
                        amount = String.format("%s%s", formattedAmountWithoutPaise, ",");
                    } else {
                        amount = formattedAmountWithoutPaise;
                    }
                } else {
                    if (paiseValue.length() > decimalPlace) {
                        paiseValue = paiseValue.substring(0, decimalPlace);
                    }
                    amount = String.format("%s%s%s", formattedAmountWithoutPaise, ",", paiseValue);
                }

                return amount;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Reached for empty input or when splitting fails, for example "." splits into no pieces;
        // the input is then returned unchanged.
        return currencyValue;
    }

    /**
     * formatted the indonesian currency format without Rp(indonesian currency symbol)
     *
     * @param currencyValue
     * @return
     */
    public static String formatToIndonesiaCurrencyWithDecimalWithoutRp(String currencyValue) {
        // Unlike formatToIndonesiaCurrencyWithDecimal, input without a dot is still grouped:
        // "1234" gives "1.234", and "1234.5678" gives "1.234,56".
        String amount = currencyValue;
        if (StringUtils2.isNotEmpty(amount)) {
            String[] splitString = amount.split("\\.");
            try {
                String formattedAmountWithoutPaise = formatToIndonesiaCurrencyWithoutRpSymbol(splitString[0]);
                String paiseValue = splitString.length > 1 ? splitString[1] : "";
                if (StringUtils2.isEmpty2(paiseValue)) {
                    amount = formattedAmountWithoutPaise;
                } else {
                    if (paiseValue.length() > 2) {
                        paiseValue = paiseValue.substring(0, 2);
                    }
                    amount = formattedAmountWithoutPaise + "," + paiseValue;
                }
            } catch (Exception e) {
                Logger.d(TAG, "Amount parsing error", e);
            }
        }
        return amount;
    }

    /**
     * formatted the given value to indonesian currency format without Rp(indonesian currency symbol)
     *
     * @param currencyValue
     * @return
     */
    public static String formatToIndonesiaCurrencyWithoutRpSymbol(String currencyValue) {
        String amount = currencyValue;
        amount = formatToIndonesiaCurrency(amount);
        // Removes the "Rp " that formatToIndonesiaCurrency inserts, leaving only the grouped
        // digits.
        amount = amount.replace("Rp ", "");
        return amount;
    }

    /**
     * formats the given amount with four decimal places
     *
     * @param amount
     * @return
     */
    public static String formatUnit(String amount) {
        // Four fraction digits with the currency symbol hidden, as formatFundUnit also produces.
        return formatCurrency(amount, "", false, 4);
    }

    /**
     * Resolves a customer risk code (C1 to C5, or C9) to its fund risk label, or "" for any other
     * code.
     */
    public static String getCustomerRiskLevel(Context context, String riskProfileCode) {
        //map to show different fund risk profile against risk code
        if (!fundRiskLevelMap.containsKey("C1")) {
            fundRiskLevelMap.put("C1", context.getString(R.string.ut_purchase_fund_risk_rating_low_risk));
            fundRiskLevelMap.put("C2", context.getString(R.string.ut_purchase_fund_risk_rating_low_to_medium));
            fundRiskLevelMap.put("C3", context.getString(R.string.ut_purchase_fund_risk_rating_medium));
            fundRiskLevelMap.put("C4", context.getString(R.string.ut_purchase_fund_risk_rating_medium_to_aggressive));
            fundRiskLevelMap.put("C5", context.getString(R.string.ut_purchase_fund_risk_rating_aggressive));
            fundRiskLevelMap.put("C9", context.getString(R.string.ut_purchase_fund_risk_rating_suspended_funds));
        }
        return fundRiskLevelMap.containsKey(riskProfileCode) ? fundRiskLevelMap.get(riskProfileCode) : "";
    }

    /**
     * get the customer risk category value based on given score
     *
     * @param context
     * @param totalScore
     * @return
     */
    public static String getCustomerRiskProfileCategory(Context context, double totalScore) {
        // Score bands: up to 24 is P1, above 24 up to 29 is P2, up to 34 P3, up to 39 P4, anything
        // higher P5; a score of 32 gives P3, which getRiskRateValue shows as the medium category.
        if (totalScore <= 24) {
            return getRiskRateValue(context, "P1");
        } else if (totalScore <= 29) {
            return getRiskRateValue(context, "P2");
        } else if (totalScore <= 34) {
            return getRiskRateValue(context, "P3");
        } else if (totalScore <= 39) {
            return getRiskRateValue(context, "P4");
        } else
            return getRiskRateValue(context, "P5");
    }

    /**
     * date format of date with given pattern
     *
     * @param date
     * @return
     */
    public static String getFormattedDate(String date) {
        // English is fixed for both formats so the month name does not depend on the device
        // language; on a parse error the original string is returned.
        SimpleDateFormat fromDate = new SimpleDateFormat(INPUT_DATE_FORMAT, Locale.ENGLISH);
        try {
            Date fDate = fromDate.parse(date);
            SimpleDateFormat sdfOut = new SimpleDateFormat(OUTPUT_DATE_FORMAT, Locale.ENGLISH);
            return sdfOut.format(fDate);
        } catch (ParseException e) {
            Logger.d(TAG, "Date parsing error", e);
        }
        return date;
    }

    /**
     * get the fund categroy from the given gategory code
     * map is used to display the corresponding category of the fund based the category code.
     *
     * @param context
     * @param fundCategoryCode
     * @return
     */
    public static String getFundCategory(Context context, String fundCategoryCode) {
        //wrapped the fund category into map against category code
        if (fundCategoryMap.isEmpty()) {
            // Filled only while the map is empty; codes "1" and "9" share the equity label, and
            // any code not listed, such as "5", gives "".
            fundCategoryMap.put("1", context.getString(R.string.ut_purchase_fund_category_equity));
            fundCategoryMap.put("2", context.getString(R.string.ut_purchase_fund_category_bond));
            fundCategoryMap.put("3", context.getString(R.string.ut_purchase_fund_category_mixed_asset));
            fundCategoryMap.put("4", context.getString(R.string.ut_purchase_fund_category_money_mkt));
            fundCategoryMap.put("6", context.getString(R.string.ut_purchase_fund_category_CPF));
            fundCategoryMap.put("8", context.getString(R.string.ut_purchase_fund_category_others));
            fundCategoryMap.put("9", context.getString(R.string.ut_purchase_fund_category_equity));
            fundCategoryMap.put("10", context.getString(R.string.ut_purchase_fund_category_fixed_incom));
            fundCategoryMap.put("11", context.getString(R.string.ut_purchase_fund_categoty_new_money_mkt));
        }
        return fundCategoryMap.containsKey(fundCategoryCode) ? fundCategoryMap.get(fundCategoryCode) : "";
    }

    /**
     * get the fund risk level from the given fund risk level code
     *
     * @param context
     * @param fundRiskLevelCode
     * @return
     */
    public static String getFundRiskLevel(Context context, String fundRiskLevelCode) {
        //wrapped the fund risk level into map against fund risk level code
        if (!fundRiskLevelMap.containsKey("P1")) {
            // Guarded by "P1" instead of emptiness because getCustomerRiskLevel may already have
            // stored C-codes here; "P9" and "P9X" both map to the suspended label.
            fundRiskLevelMap.put("P1", context.getString(R.string.ut_purchase_fund_risk_rating_low_risk));
            fundRiskLevelMap.put("P2", context.getString(R.string.ut_purchase_fund_risk_rating_low_to_medium));
            fundRiskLevelMap.put("P3", context.getString(R.string.ut_purchase_fund_risk_rating_medium));
            fundRiskLevelMap.put("P4", context.getString(R.string.ut_purchase_fund_risk_rating_medium_to_aggressive));
            fundRiskLevelMap.put("P5", context.getString(R.string.ut_purchase_fund_risk_rating_aggressive));
            fundRiskLevelMap.put("P9", context.getString(R.string.ut_purchase_fund_risk_rating_suspended_funds));
            fundRiskLevelMap.put("P9X", context.getString(R.string.ut_purchase_fund_risk_rating_suspended_funds));
        }
        return fundRiskLevelMap.containsKey(fundRiskLevelCode) ? fundRiskLevelMap.get(fundRiskLevelCode) : "";
    }

    /**
     * get the investor name by appending , symbol
     *
     * @param names
     * @return
     */
    public static String getInvestorName(List<String> names) {
        // Joins names with a comma and a space, so ["A", "B", "C"] gives "A, B, C"; a null or
        // empty list gives "".
        String customerName = "";
        if (!collectionIsEmpty(names)) {
            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < names.size(); i++) {
                if (i == 0) {
                    builder.append(names.get(i));
                } else {
                    String nameWithComma = String.format("%s %s", ",", names.get(i));
                    builder.append(nameWithComma);
                }
            }
            customerName = builder.toString();
        }
        return customerName;
    }

    /**
     * get the risk level of user by
     * mapping the resource with particular risk value set.
     *
     * @param context
     * @param riskRateValue
     * @return
     */
    public static String getRiskRateValue(Context context, String riskRateValue) {
        // Codes are first mapped to an option index, then to a category label. P1 lands on the
        // default branch, so P1 and every unknown code return the very-low category.
        int option = -1;
        switch (riskRateValue) {
            case "P1":
                option = 4;
                break;
            case "P2":
                option = 0;
                break;

            case "P3":
                option = 1;
                break;

            case "P4":
                option = 2;
                break;
            case "P5":
                option = 3;
                break;
        }
        switch (option) {
            case 0:
                return context.getString(R.string.utpurchase_risk_category_low);

            case 1:
                return context.getString(R.string.utpurchase_risk_category_medium);

            case 2:
                return context.getString(R.string.utpurchase_risk_category_high);

            case 3:
                return context.getString(R.string.utpurchase_risk_category_very_high);

            case 4:
            default:
                return context.getString(R.string.utpurchase_risk_category_very_low);
        }
    }

    /**
     * return the sorted currency list
     *
     * @param context
     * @return
     */
    public static List<String> getSortedCurrencyArray(Context context) {
        // The currency order is exactly the order of IConstants.currency_array; a null context
        // gives an empty list.
        List<String> list = new ArrayList<>();
        if (context != null) {
            list.addAll(Arrays.asList(IConstants.currency_array));
        }
        return list;
    }

    /**
     * get the tenor period of the fund details.
     *
     * @param context
     * @param tenorMonths
     * @return
     */
    public static String getTenurePeriod(@NonNull Context context, int tenorMonths) {
        // Zero months gives "". Otherwise months are split into whole years and remainder, so 30
        // passes "2" and "6" to the format string.
        String tenorPeriod = "";
        if (tenorMonths != 0) {
            int years = tenorMonths / 12;
            int months = tenorMonths % 12;
            tenorPeriod = context.getString(R.string.ut_purchase_tenure_period_details, years + "", months + "");
        }
        return tenorPeriod;
    }

    /**
     * check is account is credit freeze
     *
     * @param account
     * @return
     */
    public static boolean isCreditFreezeAccount(AccountModel account) {
        // Signal "13" or "14" marks a credit freeze; "14" also counts in isDebitFreezeAccount, so
        // such an account is frozen both ways.
        if (StringUtils2.isNotEmpty(account.getAccountSignal()) && (account.getAccountSignal().equalsIgnoreCase("13") || account.getAccountSignal().equalsIgnoreCase("14"))) {
            return true;
        }
        return false;
    }

    /**
     * check is current time is under cut off time
     *
     * @param tradeDateResponse
     * @return
     */
    public static boolean isCurrentTimeWithInCutOffTime(TradeDateResponse tradeDateResponse) {
        // Returns true only when the trade's value date falls on the processing date and its time
        // is before the cut-off minus three minutes. Any parse failure returns false.
        boolean isUnderCutOffTime = true;
        boolean isSameDate = true;
        boolean isSameMonth = true;
        boolean isSameYear = true;
        // The value date-time includes milliseconds and a numeric zone offset such as +0700; the
        // "Z" letter here does not match a literal "Z" suffix.
        SimpleDateFormat simpleDateFormatValueDate = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ");
        SimpleDateFormat simpleDateFormatProcessingDate = new SimpleDateFormat("yyyy-MM-dd");
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm");
        try {
            Date valueDate = simpleDateFormatValueDate.parse(tradeDateResponse.getValueDateTime());
            Date processingDate = simpleDateFormatProcessingDate.parse(tradeDateResponse.getProcessingDate());
            Date currentDate = simpleDateFormat.parse(tradeDateResponse.getCutOffTime());
            // The value time is read in the Asia/Jakarta zone, while the processing date and
            // cut-off use the device zone.
            Calendar valueCal = Calendar.getInstance(TimeZone.getTimeZone("Asia/Jakarta"));
            valueCal.setTime(valueDate);
            Calendar processingDateCal = Calendar.getInstance();
            processingDateCal.setTime(processingDate);
            Calendar currentDateCal = Calendar.getInstance();
            currentDateCal.setTime(currentDate);
            // Three minutes are taken off the cut-off as a margin: with cut-off "15:00", a value
            // time of 14:56 passes and 14:57 does not.
            currentDateCal.add(Calendar.MINUTE, -3);
            // Day, month and year are compared separately, and all three must match for the result
            // to be true.
            if (valueCal.get(Calendar.DATE) != processingDateCal.get(Calendar.DATE)) {
                isSameDate = false;
            }
            if (valueCal.get(Calendar.MONTH) != processingDateCal.get(Calendar.MONTH)) {
                isSameMonth = false;
            }
            if (valueCal.get(Calendar.YEAR) != processingDateCal.get(Calendar.YEAR)) {
                isSameYear = false;
            }
            int currentSystemTimeHr = valueCal.get(Calendar.HOUR_OF_DAY);
            int currentSystemTimeMin = valueCal.get(Calendar.MINUTE);
            int currentCutOffTimeHr = currentDateCal.get(Calendar.HOUR_OF_DAY);
            int currentCutOffTimeMin = currentDateCal.get(Calendar.MINUTE);
            if (currentSystemTimeHr < currentCutOffTimeHr || (currentSystemTimeHr == currentCutOffTimeHr && currentSystemTimeMin < currentCutOffTimeMin)) {
                isUnderCutOffTime = true;
            } else {
                isUnderCutOffTime = false;
            }
        } catch (Exception e) {
            isUnderCutOffTime = false;
            return isUnderCutOffTime;
        }
        return isSameDate && isSameMonth && isSameYear && isUnderCutOffTime;
    }

    /**
     * check account is debit freeze
     *
     * @param account
     * @return
     */
    public static boolean isDebitFreezeAccount(AccountModel account) {
        // Signal "02" or "14" marks a debit freeze.
        if (StringUtils2.isNotEmpty(account.getAccountSignal()) && (account.getAccountSignal().equalsIgnoreCase("02") || account.getAccountSignal().equalsIgnoreCase("14"))) {
            return true;
        }
        return false;
    }

    /**
     * check the is dormant account
     *
     * @param account
     * @return
     */
    public static boolean isDormantAccount(AccountModel account) {
        // Status "11" marks a dormant account.
        if (StringUtils2.isNotEmpty(account.getAcctStatus()) && account.getAcctStatus().equalsIgnoreCase("11")) {
            return true;
        }
        return false;
    }

    /**
     * check the is joint account
     *
     * @param account
     * @return
     */
    public static boolean isJointAccount(AccountModel account) {
        // Sign type "02" marks a joint account.
        if (StringUtils2.isNotEmpty(account.getAcctSignType()) && account.getAcctSignType().equalsIgnoreCase("02")) {
            return true;
        }
        return false;
    }

    /**
     * check is master account
     *
     * @param account
     * @return
     */
    public static boolean isMasterAccount(AccountModel account) {
        // A master account has no currency of its own and a type of exactly "DBMCA"; this type
        // check is case-sensitive, unlike the other code checks here.
        if (StringUtils2.isEmpty2(account.getAcctCur()) && StringUtils2.isNotEmpty(account.getAcctType()) && account.getAcctType().equals("DBMCA")) {
            return true;
        }
        return false;
    }

    /**
     * check is single account
     *
     * @param account
     * @return
     */
    public static boolean isSingleAccount(AccountModel account) {
        // Sign type "01" marks a single account.
        if (StringUtils2.isNotEmpty(account.getAcctSignType()) && account.getAcctSignType().equalsIgnoreCase("01")) {
            return true;
        }
        return false;
    }

    /**
     * checks the AcctCurrency equal ot investment currency
     *
     * @param account
     * @return
     */
    public static boolean isValidAccountForInvestmentCurrency(AccountModel account, String currency) {
        // An empty investment currency always gives false; otherwise the account currency must
        // match it, ignoring case.
        if (StringUtils2.isNotEmpty(currency)) {
            if (StringUtils2.isNotEmpty(account.getAcctCur()) && account.getAcctCur().equalsIgnoreCase(currency)) {
                return true;
            }
        }
        return false;
    }

    /**
     * check the valid account type
     *
     * @param account
     * @return
     */
    public static boolean isValidAccountType(AccountModel account) {

        // Only statuses "01" and "02" are accepted.
        if (StringUtils2.isNotEmpty(account.getAcctStatus()) && (account.getAcctStatus().equalsIgnoreCase("01") || account.getAcctStatus().equalsIgnoreCase("02"))) {
            return true;
        }
        return false;
    }

    /**
     * check for the valid product type
     *
     * @param account
     * @return
     */
    public static boolean isValidProdType(AccountModel account) {
        // Only product types "CA" and "SA" are accepted, ignoring case.
        if (StringUtils2.isNotEmpty(account.getProdType()) && (account.getProdType().equalsIgnoreCase("CA") || account.getProdType().equalsIgnoreCase("SA"))) {
            return true;
        }
        return false;
    }

    /**
     * Method to round off a double upto 2 decimal places.
     *
     * @param number
     *
     * @return String containing the formatted double value upto 2 decimal places
     */
    public static String roundOffWithTwoDecimal(double number) {
        String value;
        try {
            // "#.##" drops trailing zeros and a zero integer part: 2.0 gives "2", 2.5 gives "2.5",
            // 0.456 gives ".46".
            DecimalFormat decimalFormat = new DecimalFormat("#.##");
            value = decimalFormat.format(number);
        } catch (Exception ex) {
            value = "" + number;
        }
        return value;
    }

    /**
     * sorting acount list by currency code
     *
     * @param currencyList
     * @param accounts
     * @return
     */
    public static List<AccountModel> sortedMCAWalletList(List<String> currencyList, List<AccountModel> accounts) {
        // Walks the currency list in order and takes the first account whose currency matches,
        // ignoring case. Accounts whose currency is not listed are left out, and only one account
        // per currency is kept.
        ArrayList<AccountModel> sortedMCAWalletList = new ArrayList<>();

        for (int j = 0; j < currencyList.size(); j++) {
            for (int i = 0; i < accounts.size(); i++) {
                if (accounts.get(i).getAcctCur().equalsIgnoreCase(currencyList.get(j)) ) {
                    sortedMCAWalletList.add(accounts.get(i));
                    break;
                }
            }
        }
        return sortedMCAWalletList;
    }

    /**
     * validate the entered unit is valuable or not
     *
     * @param systemUnit - min subscription unit
     * @param enteredUnit - enter by user
     * @return
     */
    public static boolean validateEnteredUnit(String enteredUnit, String systemUnit) {
        // Blank strings count as zero, but a non-numeric value makes Double.parseDouble throw
        // NumberFormatException.
        double enteredUnitValue = StringUtils2.isNotEmpty(enteredUnit) ? Double.parseDouble(enteredUnit) : 0;
        double systemUnitValue = StringUtils2.isNotEmpty(systemUnit) ? Double.parseDouble(systemUnit) : 0;
        // True when there is no minimum or when the entered value is strictly greater; "10"
        // against a minimum of "10" returns false, while "10.5" returns true.
        if (systemUnitValue == 0 || systemUnitValue < enteredUnitValue) return true;
        return false;
    }

    /**
     * map the risk rating of the fund with fund rating value
     * @param context
     * @return
     */
    public static Map<String, FundRiskLevel> getFundRiskLevel(Context context) {
        // The reference is read back at once, so it holds the given context; a null context leaves
        // the map as it is, possibly empty.
        Context weakReference = new WeakReference<Context>(context).get();
        if (fundWithRiskLevelMap.isEmpty() && weakReference != null) {
            // Every risk code shares the colorB5 colour; "P9" and "P9X" share the suspended label.
            fundWithRiskLevelMap.put("P1", new FundRiskLevel(weakReference.getString(R.string.ut_purchase_fund_risk_rating_low_risk), R.color.colorB5));
            fundWithRiskLevelMap.put("P2", new FundRiskLevel(weakReference.getString(R.string.ut_purchase_fund_risk_rating_low_to_medium), R.color.colorB5));
            fundWithRiskLevelMap.put("P3", new FundRiskLevel(weakReference.getString(R.string.ut_purchase_fund_risk_rating_medium), R.color.colorB5));
            fundWithRiskLevelMap.put("P4", new FundRiskLevel(weakReference.getString(R.string.ut_purchase_fund_risk_rating_medium_to_aggressive), R.color.colorB5));
            fundWithRiskLevelMap.put("P5", new FundRiskLevel(weakReference.getString(R.string.ut_purchase_fund_risk_rating_aggressive), R.color.colorB5));
            fundWithRiskLevelMap.put("P9", new FundRiskLevel(weakReference.getString(R.string.ut_purchase_fund_risk_rating_suspended_funds), R.color.colorB5));
            fundWithRiskLevelMap.put("P9X", new FundRiskLevel(weakReference.getString(R.string.ut_purchase_fund_risk_rating_suspended_funds), R.color.colorB5));
        }
        return fundWithRiskLevelMap;
    }

    /**
     * map the fund category of the fund with corresponding categoty value.
     * @param context
     * @return
     */
    public static Map<String, FundCategory> getFundCategory(Context context) {
        // As in getFundRiskLevel(Context), a null context skips filling and the current map is
        // returned.
        Context weakReference = new WeakReference<Context>(context).get();
        if (fundWithCategoryMap.isEmpty() && weakReference != null) {
            // All categories use colour c_2, and codes "1" and "9" both use the equity label.
            fundWithCategoryMap.put("1", new FundCategory(weakReference.getString(R.string.ut_purchase_fund_category_equity), R.color.c_2));
            fundWithCategoryMap.put("2", new FundCategory(weakReference.getString(R.string.ut_purchase_fund_category_bond), R.color.c_2));
            fundWithCategoryMap.put("3", new FundCategory(weakReference.getString(R.string.ut_purchase_fund_category_mixed_asset), R.color.c_2));
            fundWithCategoryMap.put("4", new FundCategory(weakReference.getString(R.string.ut_purchase_fund_category_money_mkt), R.color.c_2));
            fundWithCategoryMap.put("6", new FundCategory(weakReference.getString(R.string.ut_purchase_fund_category_CPF), R.color.c_2));
            fundWithCategoryMap.put("8", new FundCategory(weakReference.getString(R.string.ut_purchase_fund_category_others), R.color.c_2));
            fundWithCategoryMap.put("9", new FundCategory(weakReference.getString(R.string.ut_purchase_fund_category_equity), R.color.c_2));
            fundWithCategoryMap.put("10", new FundCategory(weakReference.getString(R.string.ut_purchase_fund_category_fixed_incom), R.color.c_2));
            fundWithCategoryMap.put("11", new FundCategory(weakReference.getString(R.string.ut_purchase_fund_categoty_new_money_mkt), R.color.c_2));
        }
        return fundWithCategoryMap;
    }

    /**
     * Pairs a risk label with a colour resource id; the constructor is package-private, so
     * instances are created by the cache builder above.
     */
    public static class FundRiskLevel {

        int colorResource;
        String riskRating;

        FundRiskLevel(String riskRating, int colorResource) {
            this.riskRating = riskRating;
            this.colorResource = colorResource;
        }

        public int getColorResource() {
            return colorResource;
        }

        public String getRiskRating() {
            return riskRating;
        }
    }

    /**
     * Pairs a category label with a colour resource id, built only by getFundCategory(Context) in
     * this class.
     */
    public static class FundCategory {

        int colorResource;
        String categoryName;

        FundCategory(String categoryName, int colorResource) {
            this.categoryName = categoryName;
            this.colorResource = colorResource;
        }

        public String getCategoryName() {
            return categoryName;
        }

        public int getColorResource() {
            return colorResource;
        }
    }
}
