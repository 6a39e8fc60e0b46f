/*
 * Shows a list of CashlinePlan items in a RecyclerView using one of two row layouts, picked once
 * for the whole adapter by the cashlineLayout flag. One is a summary row with promo and regular
 * interest rates, a cancellation fee and an info icon; the other is a shorter details row.
 * onCreateViewHolder and onBindViewHolder branch on the same flag, which is why the bind methods
 * cast the holder without checking. When showHeader is set, row 0 is drawn as a header with most
 * views hidden. Strings, colors, analytics and dialogs all go through the activity held in
 * activityRef, and a row tap goes to the listener with its position.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.cashlineplans;

import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorsatix.DigibankUtils;
import com.lorsatix.CashlineFeeFormatter;
import com.lorsatix.OnItemClickListener2;
import com.lorsatix.fd_create_extn.R;
import com.lorsatix.fd_create_extn.R2;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseActivity;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.disburement.CCLPlansLandingFragment;

import java.lang.ref.WeakReference;
import java.util.List;

public class CashlinePlansAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Final, so every holder this adapter creates is of the same type for the adapter's whole
     * lifetime.
     */
    private final boolean cashlineLayout;
    /**
     * When true, position 0 is drawn as a header row in both layouts, and taps on the info icon
     * are also sent to analytics.
     */
    private final boolean showHeader;
    private final WeakReference<AppBaseActivity> activityRef;
    /**
     * Stored as given, without copying; it may be null, and getItemCount then reports no rows.
     */
    private final List<CashlinePlan> plans;
    private final OnItemClickListener2 listener;

    public CashlinePlansAdapter(WeakReference<AppBaseActivity> activityRef, List<CashlinePlan> plans, OnItemClickListener2 listener, boolean showHeader, boolean cashlineLayout) {
        this.activityRef = activityRef;
        this.plans = plans;
        this.listener = listener;
        this.showHeader = showHeader;
        this.cashlineLayout = cashlineLayout;
    }

    /**
     * Turns the fee's charge method into label text. "NO_FEE" and "PERCENTAGE" each give a fixed
     * string resource. "FIXED" gives the cancellation-fee label, a space, and feeValue passed
     * through DigibankUtils.formatRupiah. Any other method, including null, gives an empty string.
     * The constants come first in each equals call, so a null method falls through to the empty
     * string instead of throwing.
     */
    private String formatCancellationFee(CashlinePlansResponse.CancellationFee cancellationFee) {
        if ("NO_FEE".equals(cancellationFee.getChargeMethod()))
            return activityRef.get().getString(R.string.cancellation_fee_no_fee);
        else if ("PERCENTAGE".equals(cancellationFee.getChargeMethod()))
            return activityRef.get().getString(R.string.percentage_cancellation_fee_label);
        else if ("FIXED".equals(cancellationFee.getChargeMethod()))
            return String.format("%s %s", activityRef.get().getString(R.string.cancellation_fee), DigibankUtils.formatRupiah(cancellationFee.getFeeValue()));
        else
            return "";
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty instead of throwing.
        return plans == null ? 0 : plans.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // Uses the same flag as onCreateViewHolder, so the holder passed in always matches the
        // cast made in the chosen bind method.
        if (cashlineLayout)
            bindCashlineHolder(holder, position);
        else
            bindDetailsHolder(holder, position);

        // The listener is replaced on every bind, so a reused row reports the position it was last
        // bound to.
        holder.itemView.setOnClickListener(view -> listener.onItemClick(view, position));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // viewType is ignored; the layout depends only on cashlineLayout.
        if (cashlineLayout)
            return new CashlinePlansHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.row_installment_plan_summary_layout, parent, false));
        else
            return new CCLPlansDetailsHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.row_cashline_plans_detail_layout, parent, false));
    }

    /**
     * Every view hidden in the header branch is set again in the other branch, because
     * RecyclerView reuses holders. Without that, a row bound after the header would keep the
     * header's hidden views.
     */
    private void bindCashlineHolder(RecyclerView.ViewHolder holder, final int position) {
        CashlinePlansHolder cashlinePlansHolder = (CashlinePlansHolder) holder;
        final CashlinePlan plan = plans.get(position);

        // For the header row, only the description, the amount and a bare currency label stay
        // visible. The description shows the period count without the monthly_tenor format.
        if (position == 0 && showHeader) {
            cashlinePlansHolder.tvStrikedInterestRate.setVisibility(View.GONE);
            cashlinePlansHolder.tvUnstrikedInterestRate.setVisibility(View.GONE);
            cashlinePlansHolder.tvPlanAmountPer.setVisibility(View.GONE);
            cashlinePlansHolder.tvCancellationFee.setVisibility(View.GONE);
            cashlinePlansHolder.ivInfo.setVisibility(View.GONE);

            cashlinePlansHolder.tvCurrencyLabel.setText(activityRef.get().getString(R.string.rp));
            cashlinePlansHolder.tvPlanDesc.setText(plan.getPeriodCount());
        } else {
            cashlinePlansHolder.tvUnstrikedInterestRate.setVisibility(View.VISIBLE);
            cashlinePlansHolder.tvPlanAmountPer.setVisibility(View.VISIBLE);
            cashlinePlansHolder.tvCancellationFee.setVisibility(View.VISIBLE);

            // monthly_tenor is used as a format string with the period count as its argument. The
            // currency label becomes the "only" string, a space, and then the rp string.
            cashlinePlansHolder.tvPlanDesc.setText(String.format(activityRef.get().getString(R.string.monthly_tenor), plan.getPeriodCount()));
            cashlinePlansHolder.tvUnstrikedInterestRate.setText(String.format("%s%s", plan.getPromoInterestRate(), activityRef.get().getString(R.string.per_year)));
            cashlinePlansHolder.tvCurrencyLabel.setText(String.format("%s %s", activityRef.get().getString(R.string.only), activityRef.get().getString(R.string.rp)));

            // With a promo, the regular rate is shown struck through beside the promo rate, which
            // is colored colorSuccess. Without a promo, the struck view is hidden and the
            // promo-rate view uses colorSecondaryText.
            if (plan.isPromoEligible) {
                cashlinePlansHolder.tvStrikedInterestRate.setVisibility(View.VISIBLE);
                // The strike-through flag is OR-ed onto the current paint flags and is not removed
                // anywhere; rows without a promo hide this view instead.
                cashlinePlansHolder.tvStrikedInterestRate.setPaintFlags(cashlinePlansHolder.tvStrikedInterestRate.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                cashlinePlansHolder.tvStrikedInterestRate.setText(String.format("%s%s", plan.getInterestRateForMonth(), activityRef.get().getString(R.string.per_year)));
                cashlinePlansHolder.tvUnstrikedInterestRate.setTextColor(activityRef.get().getResources().getColor(R.color.colorSuccess));
            } else {
                cashlinePlansHolder.tvStrikedInterestRate.setVisibility(View.GONE);
                cashlinePlansHolder.tvUnstrikedInterestRate.setTextColor(activityRef.get().getResources().getColor(com.lorsatix.fd_create.R.color.colorSecondaryText));
            }
            cashlinePlansHolder.tvCancellationFee.setText(formatCancellationFee(plan.getCancellationFee()));
            // The info icon appears only when CashlineFeeFormatter reports a percentage fee, the
            // one case whose label above shows no amount.
            cashlinePlansHolder.ivInfo.setVisibility(CashlineFeeFormatter.isPercentageFee(plan.getCancellationFee()) ? View.VISIBLE : View.GONE);
        }
        // Set for header and normal rows alike, with no currency prefix, since the rp text sits in
        // tvCurrencyLabel.
        cashlinePlansHolder.tvAmount.setText(DigibankUtils.formatRupiahNoPrefix(plan.getInstallmentAmt()));

        // The last row hides its separator with INVISIBLE, which keeps its space in the layout.
        // For example, with 4 plans, position 3 hides it and positions 0 to 2 show it.
        if (position == getItemCount() - 1)
            cashlinePlansHolder.seperator.setVisibility(View.INVISIBLE);
        else
            cashlinePlansHolder.seperator.setVisibility(View.VISIBLE);


        // Set on the header row too, where the icon is hidden.
        cashlinePlansHolder.ivInfo.setOnClickListener(view -> onInfoClicked(position, view));
    }

    /**
     * Analytics are sent only when showHeader is set. The dialog always opens, with the
     * cancellation-fee title, CashlineFeeFormatter's summary of this plan's fee, and an OK button.
     */
    private void onInfoClicked(int position, View view) {

        if (showHeader) {
            activityRef.get().trackEvents(CCLPlansLandingFragment.class.getSimpleName(), "", "btnInfoCancelationFee");
            activityRef.get().trackAdobeAnalytic("CCLPlansPopup");
        }


        activityRef.get().showSimpleDialog(activityRef.get().getString(R.string.cancellation_fee), CashlineFeeFormatter.formatFeeSummary(activityRef.get(), plans.get(position).getCancellationFee()), activityRef.get().getString(R.string.btn_ok_cap));
    }

    /**
     * In the details layout, the header row hides the sub-description and per-amount views, and
     * other rows show them again so that reused holders stay correct.
     */
    private void bindDetailsHolder(RecyclerView.ViewHolder holder, final int position) {
        CCLPlansDetailsHolder cashlinePlansHolder = (CCLPlansDetailsHolder) holder;
        final CashlinePlan plan = plans.get(position);

        if (position == 0 && showHeader) {
            cashlinePlansHolder.tvSubDesc.setVisibility(View.GONE);
            cashlinePlansHolder.tvPlanAmountPer.setVisibility(View.GONE);

            cashlinePlansHolder.tvPlanDesc.setText(plan.getPeriodCount());
        } else {
            cashlinePlansHolder.tvSubDesc.setVisibility(View.VISIBLE);
            cashlinePlansHolder.tvPlanAmountPer.setVisibility(View.VISIBLE);

            cashlinePlansHolder.tvPlanDesc.setText(String.format(activityRef.get().getString(R.string.monthly_tenor), plan.getPeriodCount()));
        }


        // Written for every row, header included, even though the header keeps this view hidden.
        cashlinePlansHolder.tvSubDesc.setText(String.format("%s%s", plan.getPromoInterestRate(), activityRef.get().getString(R.string.per_year)));

        cashlinePlansHolder.tvAmount.setText(DigibankUtils.formatRupiahNoPrefix(plan.getInstallmentAmt()));

        // Unlike the summary layout, this layout sets the last row's separator to GONE, so it
        // takes no space.
        if (position == getItemCount() - 1)
            cashlinePlansHolder.seperator.setVisibility(View.GONE);
        else
            cashlinePlansHolder.seperator.setVisibility(View.VISIBLE);
    }

    /**
     * The fields are not private so that the matching ViewBinding class can assign them;
     * ButterKnife.bind in the constructor fills them from the inflated row.
     */
    public static class CashlinePlansHolder extends RecyclerView.ViewHolder {

        @BindView(R2.id.tv_plan_desc)
        DBSTextView tvPlanDesc;
        @BindView(R2.id.tv_amount)
        DBSTextView tvAmount;

        @BindView(R2.id.tv_currency_label)
        DBSTextView tvCurrencyLabel;
        @BindView(R2.id.tv_unstriked_interest_rate)
        DBSTextView tvUnstrikedInterestRate;
        @BindView(R2.id.tv_striked_interest_rate)
        DBSTextView tvStrikedInterestRate;
        @BindView(R2.id.tv_cancellation_fee)
        DBSTextView tvCancellationFee;
        @BindView(R2.id.iv_info)
        ImageView ivInfo;

        @BindView(R2.id.tv_plan_amount_per)
        DBSTextView tvPlanAmountPer;
        @BindView(R2.id.seperator)
        View seperator;

        public CashlinePlansHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * The details-layout holder with five views, bound through ButterKnife in its constructor in
     * the same way.
     */
    public static class CCLPlansDetailsHolder extends RecyclerView.ViewHolder {

        @BindView(R2.id.tv_plan_desc)
        DBSTextView tvPlanDesc;

        @BindView(R2.id.tv_sub_desc)
        DBSTextView tvSubDesc;

        @BindView(R2.id.tv_amount)
        DBSTextView tvAmount;

        @BindView(R2.id.tv_plan_amount_per)
        DBSTextView tvPlanAmountPer;
        @BindView(R2.id.seperator)
        View seperator;


        public CCLPlansDetailsHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
