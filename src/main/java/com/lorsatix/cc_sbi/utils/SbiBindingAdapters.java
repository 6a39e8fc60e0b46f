/*
 * Data-binding adapters that set TextView text from a raw amount and from a currency code.
 */
package com.lorsatix.cc_sbi.utils;

import android.widget.TextView;

import androidx.databinding.BindingAdapter;

import com.lorsatix.cc_sbi.R;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Locale;

public class SbiBindingAdapters {

    /**
     * Below one million, the amount is divided by 1000 with integer division, so 999999 shows 999.
     * Otherwise it is divided by one million and kept to at most two decimals, so 2500000 yields
     * two and a half, and formatDecimalSymbol then applies the locale's separators.
     */
    @BindingAdapter({"amount", "locale"})
    public static void setAmtInRibuOrJuta(TextView textView, long number, Locale locale) {
        NumberFormat amountFormat = new DecimalFormat("#.##");
        if (number < IConstants.BalconSlider.MILLION_VALUE) {
            textView.setText(String.format(textView.getContext().getString(R.string.ccsbimfe_amount_ribu), number / IConstants.BalconSlider.RIBU));
        } else {
            textView.setText(String.format(textView.getContext().getString(R.string.ccsbimfe_amount_juta), CcSbiMfeUtils.formatDecimalSymbol(amountFormat.format((double) number / IConstants.BalconSlider.MILLION_VALUE), locale)));
        }
    }

    @BindingAdapter("currency")
    public static void setCurrency(TextView textView, String currency) {
        if (currency == null) {
            textView.setText("");
        } else {
            // Any code missing from the display map, which means anything other than IDR, gets
            // null from the map.
            textView.setText(CcSbiMfeUtils.getCurrencyDisplayMap().get(currency));
        }
    }
}
