/*
 * Static helpers for the account screens: tinting the status bar, formatting money amounts in the
 * locale the MFE provider reports, converting a dimension resource to whole pixels, and stripping
 * non-digits from text.
 */
package com.lorsatix.casa_manageaccount.utils;

import android.content.Context;
import android.util.TypedValue;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.lorsatix.StringUtils2;
import com.lorsatix.casa_manageaccount.base.CasaManageAccountMFE;

import java.lang.ref.WeakReference;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.Currency;
import java.util.Locale;

public class Utils {

    public static final String NON_NUMBER = "[^\\d]";

    /**
     * Does nothing once the activity behind the reference has been collected; colour is a colour
     * resource id resolved through the application context.
     */
    public static void changeStatusBarColor(WeakReference<AppCompatActivity> weakReference, int colour) {
        if (null != weakReference.get())
            weakReference.get().getWindow().setStatusBarColor(
                    ContextCompat.getColor(weakReference.get().getApplicationContext(), colour));
    }

    /**
     * Returns an empty string for null, and on any parse failure returns the input unchanged,
     * since amount is only reassigned after format succeeds.
     */
    public static String formatCurrency(String amount, String currencyCode, boolean showCurrency) {
        if (amount == null) {
            return "";
        }
        // A null provider locale falls back to the device default.
        Locale locale = CasaManageAccountMFE.getInstance().getProvider().getLocale();
        if (locale == null) {
            locale = Locale.getDefault();
        }
        NumberFormat nf = NumberFormat.getCurrencyInstance(locale);

        if (!showCurrency) {
            // The cast relies on the currency instance being a DecimalFormat; clearing the symbol
            // leaves only the grouped number.
            DecimalFormatSymbols dfs = ((DecimalFormat) nf).getDecimalFormatSymbols();
            dfs.setCurrencySymbol("");
            ((DecimalFormat) nf).setDecimalFormatSymbols(dfs);
        } else {
            String currencySymbol = Currency.getInstance(locale).getSymbol(locale);
            ((DecimalFormat) nf).setGroupingUsed(true);
            ((DecimalFormat) nf).setPositivePrefix(currencySymbol + " ");
            ((DecimalFormat) nf).setNegativePrefix("-" + currencySymbol + " ");
        }
        // At most two decimals, none forced: "10" prints with no fraction and "10.5" keeps one
        // digit rather than padding to two.
        nf.setMinimumFractionDigits(0);
        nf.setMaximumFractionDigits(2);
        try {
            if(amount.contains(".")) {
                if(!IConstants.Currency.JPY.equalsIgnoreCase(currencyCode)) {
                    amount = nf.format(Double.parseDouble(amount));
                } else {
                    // The dot is escaped because split takes a regex; for JPY the fraction is
                    // dropped, so "1500.75" formats as 1500.
                    String[] valueArray = amount.split("\\.");
                    amount = nf.format(Long.parseLong(valueArray[0]));
                }
            } else {
                amount = nf.format(Long.parseLong(amount));
            }
        } catch (Exception e) {
            return amount;
        }
        return amount;
    }

    public static int getDimensionInPixels(Context context, int dimens) {
        // getDimension already yields pixels and the PX unit leaves the value as is; the casts
        // truncate, so 24.6 becomes 24.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,
                (int) context.getResources().getDimension(dimens), context.getResources().getDisplayMetrics());
    }

    public static String removeNonNumbers(String text) {
        // Text that StringUtils2.isEmpty2 accepts comes back unchanged; otherwise every non-digit
        // goes, so "+62 812-34" gives "6281234".
        if(StringUtils2.isEmpty2(text)) return text;
        return text.replaceAll(NON_NUMBER, "");
    }
}
