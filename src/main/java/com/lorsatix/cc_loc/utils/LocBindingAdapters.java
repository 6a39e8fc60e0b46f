/*
 * Data Binding adapters that fill TextViews from layout attributes: the info text with a clickable
 * link span, a currency code shown through CcLocMfeUtils' display map, compound drawable padding,
 * a top drawable, and a transaction status label whose visibility depends on two attributes. Each
 * method is static and stateless, and reads its strings and colors from the view's own Context.
 */
package com.lorsatix.cc_loc.utils;

import com.lorsatix.StringUtils2;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;

import com.lorsatix.StringUtils;
import com.lorsatix.cc_loc.R;
import com.lorsatix.cc_loc.ui.landing.InfoLinkClickListener;

import java.util.Collections;
import java.util.List;

public class LocBindingAdapters {

    /**
     * The full text comes from loc_info and the link from loc_info_link. The link is the only
     * entry in the bold list, so only that substring gets the span. The span callback's argument
     * is ignored, and each click is forwarded to the bound listener.
     */
    @BindingAdapter("infoLinkClickListener")
    public static void formatInfoLinkTextView(TextView textView, InfoLinkClickListener clickListener) {
        Context context = textView.getContext();
        String infoTncText = context.getString(R.string.loc_info);
        String tncLink = context.getString(R.string.loc_info_link);
        List<String> boldList = Collections.singletonList(tncLink);
        int boldLinkColor = context.getResources().getColor(R.color.loc_colorGreyGradient);
        CcLocMfeUtils.createClickableSpanView(textView, infoTncText, boldList,
                boldLinkColor, true, (result) -> clickListener.onLinkClicked());
    }

    @BindingAdapter("currency")
    public static void setCurrency(TextView view, String currency) {
        if (currency == null) {
            view.setText("");
        } else {
            view.setText((CharSequence) CcLocMfeUtils.getCurrencyDisplayMap().get(currency));
        }
    }

    @BindingAdapter("bind:drawablePaddingTop")
    public static void setDrawablePadding(TextView view, float drawablePadding) {
        // The float is truncated, not rounded, so 12.7 becomes 12 pixels of padding between the
        // text and all of its compound drawables.
        view.setCompoundDrawablePadding((int) drawablePadding);
    }

    @BindingAdapter("bind:emptyImg")
    public static void setImageDrawable(TextView view, Drawable drawable) {
        // Null start, end and bottom slots clear any drawables there, so only this drawable,
        // placed above the text, remains.
        view.setCompoundDrawablesRelativeWithIntrinsicBounds(null, drawable, null, null);
    }

    /**
     * Data Binding calls this adapter only when both attributes are set on the view.
     */
    @BindingAdapter({"transactionStatus", "show"})
    public static void setTransactionStatus(TextView view, String status, boolean show) {
        // This branch hides the view. Otherwise the view is made visible and the branches below
        // set the text.
        if (StringUtils2.isEmpty2(status) || !show) {
            view.setVisibility(View.GONE);
        } else {
            view.setVisibility(View.VISIBLE);
            // Matching is exact and case-sensitive, and any unlisted value falls to the default
            // closed label.
            switch (status) {
                case "Closed-With-Refund":
                    view.setText(view.getContext().getString(R.string.loc_closed_with_refund));
                    return;
                case "Paid":
                    view.setText(view.getContext().getString(R.string.loc_paid));
                    return;
                case "Closed-By-Mistake":
                    view.setText(view.getContext().getString(R.string.loc_closed_by_mistake));
                    return;
                case "Early-Repayment":
                    view.setText(view.getContext().getString(R.string.loc_early_repayment));
                    return;
                default:
                    view.setText(view.getContext().getString(R.string.loc_closed));
                    return;
            }
        }
    }
}
