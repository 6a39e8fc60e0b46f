/*
 * Static display helpers. formatCurrency turns a numeric string into an amount formatted for the
 * provider's locale, and getAmount picks which balance of an account to pass to it by account
 * type, product type and the transfer flag. The other helpers pick a currency label or
 * account-type label, check Maxi Pocket eligibility, convert a dimension resource to whole pixels
 * and tint the status bar. Several read CasaTransactionMFE's provider, so it must be available
 * before they are called.
 */
package com.lorsatix.casa_transactionhistory.utils;

import android.content.Context;
import android.util.TypedValue;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.lorsatix.casa_transactionhistory.R;
import com.lorsatix.casa_transactionhistory.base.CasaTransactionMFE;
import com.lorsatix.casa_transactionhistory.ui.dropdownlist.AccountDetailsModel;

import java.lang.ref.WeakReference;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.Currency;
import java.util.Locale;

public class Utils {
    
    public static String formatCurrency(String value, String currencyCode, boolean showCurrencySymbol) {
        if (value == null) {
            return "";
        }
        // The provider's locale, or the device default when it is null, sets the separators and
        // the symbol; currencyCode only decides whether JPY truncation applies.
        Locale locale = CasaTransactionMFE.getInstance().getProvider().getLocale();
        if (locale == null) {
            locale = Locale.getDefault();
        }
        NumberFormat numberFormat = NumberFormat.getCurrencyInstance(locale);
        if (!showCurrencySymbol) {
            DecimalFormatSymbols decimalFormatSymbols = ((DecimalFormat) numberFormat).getDecimalFormatSymbols();
            decimalFormatSymbols.setCurrencySymbol("");
            ((DecimalFormat) numberFormat).setDecimalFormatSymbols(decimalFormatSymbols);
        } else {
            // The symbol comes from the locale's country, not from currencyCode, so an id-ID
            // locale shows its own symbol whatever currency the account holds.
            Currency currency = java.util.Currency.getInstance(locale);
            String symbol = currency.getSymbol(locale);
            ((DecimalFormat) numberFormat).setGroupingUsed(true); // Enable the thousands grouping separator
            ((DecimalFormat) numberFormat).setPositivePrefix(symbol + " ");
            ((DecimalFormat) numberFormat).setNegativePrefix("-" + symbol + " ");
        }
        // Fractions print only when present, at most two digits: in a US locale without symbol,
        // "1234.5" gives "1,234.5" and "1234" gives "1,234".
        numberFormat.setMinimumFractionDigits(0);
        numberFormat.setMaximumFractionDigits(2);
        String formattedResult = value;
        try {
            if (value.contains(".")) {
                if (!IConstants.Currency.JPY.equalsIgnoreCase(currencyCode)) {
                    formattedResult = numberFormat.format(Double.parseDouble(value));
                } else {
                    // JPY drops the fraction without rounding: "1234.99" formats as 1234, while
                    // ".5" has an empty integer part, fails to parse and is returned unchanged.
                    long intPart = Long.parseLong((value.split("\\.")[0]));
                    formattedResult = numberFormat.format(intPart);
                }
            } else {
                formattedResult = numberFormat.format(Long.parseLong(value));
            }
        } catch (Exception exception) {
        }
        // On any parse failure the caught exception leaves formattedResult as the raw input
        // string.
        return formattedResult;
    }
    
    public static void changeStatusBarColor(WeakReference<AppCompatActivity> mWeakReference, int colorId) {
        // Nothing happens if the activity has already been collected; the color is resolved
        // through the application context.
        if (mWeakReference.get() != null) {
            mWeakReference.get().getWindow().setStatusBarColor(ContextCompat.getColor(mWeakReference.get()
                    .getApplicationContext(), colorId));
        }
    }
    
    public static String getCurSymbol(WeakReference<Context> mContextWeakReference,
                                      AccountDetailsModel accountDetailsModel) {
        String currency = IConstants.Currency.RP;
        if (accountDetailsModel == null || mContextWeakReference == null || mContextWeakReference.get() == null) {
            return currency;
        }
        // DBMCA accounts get the tilde symbol plus "Rp" only when a foreign-currency account is
        // available and plain "Rp" otherwise; other accounts show "Rp" for IDR and their raw
        // currency code for anything else.
        if (IConstants.DBMCA.equalsIgnoreCase(accountDetailsModel.getAcctType())) {
            if (accountDetailsModel.isFCYAccountAvailable()) {
                return String.format("%s %s", mContextWeakReference.get().getString(R.string.casa_th_tilde_symbol), IConstants.Currency.RP);
            }
        } else {
            return (IConstants.Currency.IDR.equalsIgnoreCase(accountDetailsModel.getAcctCur())) ? currency :
                    accountDetailsModel.getAcctCur();
        }
        return currency;
    }
    
    public static int getDimensionInPixels(Context context, int dimensionId) {
        // Converting with COMPLEX_UNIT_PX leaves the value in pixels, so the effect is truncation:
        // a dimension of 412.7 px returns 412.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, (int)
                        (context.getResources().getDimension(dimensionId)),
                context.getResources().getDisplayMetrics());
    }
    
    public static boolean isEligibleForMaxiPocket(AccountDetailsModel accountDetailsModel) {
        // Requires the provider's feature flag plus a DBHRS account of SA product type, both
        // compared ignoring case.
        return CasaTransactionMFE.getInstance().getProvider().isEnabledForMaxiPocket() &&
                IConstants.DBHRS.equalsIgnoreCase(accountDetailsModel.getAcctType()) &&
                IConstants.ACCOUNTTYPE_SA.equalsIgnoreCase(accountDetailsModel.getProdType());
    }
    
    public static String getAmount(AccountDetailsModel accountDetails,
                                   boolean isTransfer) {
        // The checks run in order: a DBHRS SA account during a transfer uses the ledger amount,
        // any DBMCA account uses the local-currency available amount, and all others use the
        // available balance, each formatted without a symbol; a null account returns null.
        if (accountDetails != null && IConstants.DBHRS.equalsIgnoreCase(accountDetails.getAcctType()) &&
                IConstants.ACCOUNTTYPE_SA.equalsIgnoreCase(accountDetails.getProdType()) &&
                isTransfer) {
            return formatCurrency(accountDetails.getLedgerAmt(), accountDetails.getAcctCur(), false);
        } else if (accountDetails != null && IConstants.DBMCA.equalsIgnoreCase(accountDetails.getAcctType())) {
            return Utils.formatCurrency(accountDetails.getAvailLocalCcyAmt(), accountDetails.getAcctCur(), false);
        } else if (accountDetails != null) {
            return Utils.formatCurrency(accountDetails.getAvailBal(), accountDetails.getAcctCur(), false);
        }
        return null;
    }
    
    public static String getAccountType(AccountDetailsModel accountDetailsModel) {
        if (accountDetailsModel == null) {
            return "";
        } else if (accountDetailsModel.isPrimaryAcct()) {
            return IConstants.DIGI_PRIMARY;
        } else {
            return accountDetailsModel.getAcctType();
        }
    }
}
