/*
 * Provides static helpers for Indonesian-locale formatting of amounts, dates and interest rates.
 * It also classifies an AccountModel by the status, signal, sign-type and product codes in
 * IConstants.Account, and orders wallet accounts by a currency list. The amount formatters build
 * on each other. formatToIndonesiaCurrency produces a whole-number string prefixed with "Rp ", and
 * the no-symbol variant strips that prefix. The decimal variant formats the integer part that way
 * and appends up to two truncated decimals after a comma. The only shared state is the log tag.
 */
package com.lorsatix.fd_create.utils;

import android.content.Context;

import androidx.annotation.ColorRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.lorsatix.StringUtils2;
import com.lorsatix.fd_create.base.helper.Logger;
import com.lorsatix.fd_create.model.AccountModel;

import java.lang.ref.WeakReference;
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

public class CommonUtils {
    private static final String TAG = CommonUtils.class.getSimpleName();

    /**
     * Private so the class is only used through its static methods.
     */
    private CommonUtils() {

    }

    /**
     * Does nothing once the activity has been collected; the colour resource is resolved through
     * the application context.
     */
    public static void changeStatusBarColor(WeakReference<AppCompatActivity> activityWeakReference, @ColorRes int colorId) {
        if (activityWeakReference.get() != null) {
            activityWeakReference.get().getWindow().setStatusBarColor(ContextCompat.getColor(activityWeakReference.get().getApplicationContext(), colorId));
        }
    }

    /**
     * Treats null the same as an empty collection.
     */
    public static boolean collectionIsEmpty(@Nullable Collection<?> collection) {
        return (null == collection || collection.isEmpty());
    }

    /**
     * Method converts the amount to Indonesia locale formatted amount
     */
    public static String formatToIndonesiaCurrency(String amount) {
        if (StringUtils2.isNotEmpty(amount)) {
            // The id-ID locale groups thousands with dots, and setting both fraction limits to
            // zero drops any decimals from the output.
            NumberFormat format = NumberFormat.getCurrencyInstance(new Locale("id", "ID"));
            format.setMinimumFractionDigits(0);
            format.setMaximumFractionDigits(0);

            try {
                // An amount with a dot is parsed as a double and rounded half up, so "1234.5"
                // becomes 1235. Any other amount must parse as a long. A comma or a letter throws
                // into the catch, which leaves amount exactly as passed in.
                amount = format.format(amount.contains(".") ? Math.round(Double.parseDouble(amount)) : Long.parseLong(amount));

                // Puts a space after the symbol, so a formatted "Rp1.235" becomes "Rp 1.235";
                // formatToIndonesiaCurrencyWithoutRpSymbol relies on this "Rp " prefix.
                if (amount.contains(IConstants.RP)) {
                    amount = amount.replace(IConstants.RP, IConstants.RP + " ");
                }
            } catch (Exception exception) {
                // unparsable amounts are returned unchanged
            }
        }
        return amount;
    }

    public static String formatToIndonesiaCurrencyWithDecimalWithoutRp(String amount) {
        if (StringUtils2.isNotEmpty(amount)) {

            // STR_DOT is the regex for a literal dot, so "1234567.891" splits into "1234567" and
            // "891".
            String[] amtArray = amount.split(IConstants.STR_DOT);

            try {
                // The integer part is grouped without the symbol, for example "1.234.567".
                String decAmt = formatToIndonesiaCurrencyWithoutRpSymbol(amtArray[0]);
                String decPart = amtArray.length > 1 ? amtArray[1] : "";

                // Decimals are truncated, not rounded, to two digits after a comma, so "891"
                // becomes "89" and the result is "1.234.567,89". Without a dot, only the grouped
                // integer is returned.
                amount = !StringUtils2.isEmpty2(decPart) ? decAmt + IConstants.COMMA + (decPart.length() > 2 ? decPart.substring(0, 2) : decPart) : decAmt;
            } catch (Exception exception) {
                // If formatting throws before the assignment, amount keeps its original value and
                // is returned after logging.
                Logger.d(TAG, IConstants.AMOUNT_PARSING_ERROR, exception);
            }
        }

        return amount;
    }

    /**
     * Method converts the amount to Indonesia locale formatted amount without Rp symbol
     */
    public static String formatToIndonesiaCurrencyWithoutRpSymbol(String amount) {
        // Runs the symbol-bearing formatter, then removes "Rp " so only the grouped digits remain;
        // an unparsable input comes back unchanged because it never gained the prefix.
        amount = formatToIndonesiaCurrency(amount);
        return amount.replace(IConstants.RP + " ", "");
    }

    public static String getFormattedDate(String fromPattern, String toPattern, String dateToFormat) {

        // Parses with English month and day names but formats with Indonesian ones, so patterns
        // using MMM or EEE change language between input and output.
        DateFormat fromDateFormat = new SimpleDateFormat(fromPattern, Locale.ENGLISH);
        try {
            Date date = fromDateFormat.parse(dateToFormat);
            Locale locale = new Locale("id", "ID");

            // New formatters are built on every call, so no SimpleDateFormat instance is shared
            // between threads.
            dateToFormat = new SimpleDateFormat(toPattern, locale).format(date);
        } catch (ParseException e) {
            // When parsing fails, the original string is returned unformatted.
            Logger.d(TAG, "Date parsing error", e);
        }

        return dateToFormat;
    }

    public static String getFormattedInterestRate(String interestRate) {
        // Always two decimals with a comma separator, so "5.5" becomes "5,50% p.a".
        // Double.parseDouble throws for null or non-numeric input, and this method does not catch
        // it.
        DecimalFormat decimalFormat = new DecimalFormat("0.00");
        DecimalFormatSymbols decimalFormatSymbols = DecimalFormatSymbols.getInstance();
        decimalFormatSymbols.setDecimalSeparator(',');
        decimalFormat.setDecimalFormatSymbols(decimalFormatSymbols);
        String formattedInterestRate = decimalFormat.format(Double.parseDouble(interestRate));
        // The second %s receives an empty string, so the result is just the formatted rate
        // followed by "% p.a".
        return String.format("%s%s", formattedInterestRate + "% p.a", "");
    }

    /**
     * Returns a fresh copy of IConstants.currency_array in its declared order; no sorting happens
     * here, and a null context yields an empty list.
     */
    public static List<String> getSortedCurrencyArray(Context context) {
        List<String> sortedCurrencyList = new ArrayList<>();
        if (null != context) {
            sortedCurrencyList.addAll(Arrays.asList(IConstants.currency_array));
        }
        return sortedCurrencyList;
    }

    /**
     * Methods Returns True for debit freeze accounts
     */
    public static boolean isDebitFreezeAccount(AccountModel accountModel) {
        // Signal codes "02" and "14" count as frozen, compared ignoring case; accountModel must
        // not be null.
        return StringUtils2.isNotEmpty(accountModel.getAccountSignal()) && (accountModel.getAccountSignal().equalsIgnoreCase(IConstants.Account.DEBIT_FREEZE) || accountModel.getAccountSignal().equalsIgnoreCase(IConstants.Account.TOTAL_FREEZE));
    }

    /**
     * Methods Returns True for dormant accounts
     */
    public static boolean isDormantAccount(AccountModel accountModel) {
        // Only status "11" counts as dormant.
        return StringUtils2.isNotEmpty(accountModel.getAcctStatus()) && accountModel.getAcctStatus().equalsIgnoreCase(IConstants.Account.DORMANT);
    }

    /**
     * Method Returns True for master accounts.
     */
    public static boolean isMasterAccount(AccountModel account) {
        // Unlike the other checks, the type comparison here is case-sensitive, and the account's
        // currency must also be empty.
        return StringUtils2.isEmpty2(account.getAcctCur()) && StringUtils2.isNotEmpty(account.getAcctType()) && account.getAcctType().equals(IConstants.Account.DBMCA);
    }

    /**
     * Method Returns True for single sign accounts
     */
    public static boolean isSingleAccount(AccountModel account) {
        return StringUtils2.isNotEmpty(account.getAcctSignType()) && account.getAcctSignType().equalsIgnoreCase(IConstants.Account.ACCT_SIGN_TYPE_SINGLE);
    }

    /**
     * Method Returns True for valid account types
     */
    public static boolean isValidAccountType(AccountModel accountModel) {
        // Statuses "01" and "02" pass; any other code, including the dormant "11", fails.
        return StringUtils2.isNotEmpty(accountModel.getAcctStatus()) && (accountModel.getAcctStatus().equalsIgnoreCase(IConstants.Account.ACCT_STATUS_ACTIVE) || accountModel.getAcctStatus().equalsIgnoreCase(IConstants.Account.ACCT_STATUS_INACTIVE));
    }

    /**
     * Method Returns True for valid prod types (CA, SA)
     */
    public static boolean isValidProdType(AccountModel accountModel) {
        return StringUtils2.isNotEmpty(accountModel.getProdType()) && (accountModel.getProdType().equalsIgnoreCase(IConstants.Account.PROD_TYPE_CA) || accountModel.getProdType().equalsIgnoreCase(IConstants.Account.PROD_TYPE_SA));
    }

    /**
     * Builds a list ordered by masterCurrencyList, taking for each currency the first wallet whose
     * currency matches it ignoring case. Currencies with no wallet are skipped. Wallets that
     * repeat a currency are left out. Every wallet needs a non-null currency. Example: currencies
     * USD, SGD with wallets in sgd and USD give the USD wallet, then the sgd one.
     */
    public static List<AccountModel> sortedMCAWalletList(List<String> masterCurrencyList, List<AccountModel> mcaWalletList) {
        List<AccountModel> mcaList = new ArrayList<>();

        for (int j = 0; j < masterCurrencyList.size(); j++) {
            for (int i = 0; i < mcaWalletList.size(); i++) {
                if (mcaWalletList.get(i).getAcctCur().equalsIgnoreCase(masterCurrencyList.get(j))) {
                    mcaList.add(mcaWalletList.get(i));
                    // The break keeps at most one wallet per currency and stops scanning early.
                    break;
                }
            }
        }

        return mcaList;
    }


    /**
     * Blocks the calling thread for 10 ms; an interrupt ends the sleep early and only prints the
     * stack trace.
     */
    public static void threadSleep() {
        try {
            Thread.sleep(10);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

    }
}
