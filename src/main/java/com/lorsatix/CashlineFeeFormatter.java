/*
 * Turns a cashline plan's cancellation fee into display text, using Android string resources and
 * rupiah formatting. All three static helpers treat a null fee as no fee: the two formatters
 * return empty text and the check returns false.
 */
package com.lorsatix;

import android.content.Context;

import com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.cashlineplans.CashlinePlansResponse;

/**
 * Formats cashline cancellation fee fields for display.
 */

public class CashlineFeeFormatter {

    public static String formatFeeSummary(Context context, CashlinePlansResponse.CancellationFee cancellationFee) {
        if (cancellationFee == null) {
            return "";
        }

        // The resource's format string takes three arguments in this order: the raw fee value,
        // then the minimum fee and the maximum fee, each formatted as rupiah.
        return String.format(context.getString(2131888190),
                cancellationFee.getFeeValue(),
                FormatUtils2.formatRupiah(cancellationFee.getMinimumFee().getValue()),
                FormatUtils2.formatRupiah(cancellationFee.getMaximumFee().getValue()));
    }

    public static String formatChargeMethod(Context context, CashlinePlansResponse.CancellationFee cancellationFee) {
        if (cancellationFee != null) {
            // An empty charge method is checked first and gets its own resource text; a null
            // method matches none of the branches and falls through to the empty string, as does
            // any unknown method.
            if ("".equals(cancellationFee.getChargeMethod())) {
                return context.getString(2131888189);
            }
            if ("PERCENTAGE".equals(cancellationFee.getChargeMethod())) {
                return context.getString(2131892785);
            } else if ("FIXED".equals(cancellationFee.getChargeMethod())) {
                // A fixed fee shows the fee amount itself as rupiah, while a percentage fee shows
                // only a resource text and not the amount.
                return FormatUtils2.formatRupiah(cancellationFee.getFeeValue());
            }
        }
        return "";
    }

    public static boolean isPercentageFee(CashlinePlansResponse.CancellationFee cancellationFee) {
        return cancellationFee != null && "PERCENTAGE".equals(cancellationFee.getChargeMethod());
    }
}
