/*
 * Lists the installments being combined, one card per InstallmentModel, showing its number,
 * description, bill amount and the chosen plan's tenor, monthly amount and rates. The list is
 * empty until updateInstallmentItems supplies one, which replaces the reference and rebinds every
 * row. Each card's close, change-tenor and info buttons report back to the
 * InstallmentItemClickListener with the bound position. The close button only appears when at
 * least two items are listed. Unlike ChangeTenorAdapter, the context comes from the constructor
 * and is used for inflation as well as for strings.
 */
package com.lorsatix.cc_sbi.ui.installment;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.appdynamics.eumagent.runtime.b;
import com.lorsatix.cc_sbi.R;
import com.lorsatix.cc_sbi.utils.CcSbiMfeUtils;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;

import java.util.List;

public class InstallmentAdapter extends RecyclerView.Adapter<InstallmentAdapter.ViewHolder> {
    private final Context context;
    private final InstallmentItemClickListener installmentItemClickListener;
    /**
     * Held by reference; it is null until the first update, which getItemCount treats as zero
     * rows.
     */
    private List<InstallmentModel> installmentModel;
    private final String currencyUnit;

    public InstallmentAdapter(Context context, InstallmentItemClickListener installmentItemClickListener, String currencyUnit) {
        this.context = context;
        this.installmentItemClickListener = installmentItemClickListener;
        this.currencyUnit = currencyUnit;
    }

    @Override
    public int getItemCount() {
        return installmentModel != null ? installmentModel.size() : 0;
    }

    /**
     * A full refresh rebinds all rows, so the positions captured in click lambdas match the new
     * list.
     */
    public void updateInstallmentItems(List<InstallmentModel> installmentModel) {
        this.installmentModel = installmentModel;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        InstallmentModel item = installmentModel.get(position);

        // Promotion-eligible plans show the promo badge, colour the main rate with
        // singapore_selected and show the promo rate struck through. Other plans use
        // ccsbimfe_colorB3 and hide both promo views, so recycled rows never keep promo styling.
        boolean promotionEligible = item.getPlan().isPromotionEligible();
        if (promotionEligible) {
            holder.tvPromo.setVisibility(View.VISIBLE);
            holder.tvInterestRate.setTextColor(ContextCompat.getColor(context, R.color.singapore_selected));
            holder.tvPromoInterestRate.setVisibility(View.VISIBLE);
            holder.tvPromoInterestRate.setPaintFlags(holder.tvPromoInterestRate.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            holder.tvPromoInterestRate.setText(String.format(context.getString(R.string.ccsbimfe_interest_rate_for_month), item.getPlan().getPromoInterestRate()));
        } else {
            holder.tvInterestRate.setTextColor(ContextCompat.getColor(context, R.color.ccsbimfe_colorB3));
            holder.tvPromoInterestRate.setVisibility(View.GONE);
            holder.tvPromo.setVisibility(View.GONE);
        }

        // Numbering is one-based: the row at position 0 is labelled as installment 1.
        holder.tvInstallmentNumber.setText(String.format(context.getString(R.string.ccsbimfe_installment_label), position + 1));
        holder.tvDescription.setText(item.getTransactionDescription());
        holder.tvMonthlyCurrency.setText(CcSbiMfeUtils.getCurrencyDisplayMap().get(currencyUnit));
        holder.tvInterestRate.setText(String.format(context.getString(R.string.ccsbimfe_interest_rate_for_month), item.getPlan().getInterestRateForMonth()));
        holder.tvMonthlyAmount.setText(CcSbiMfeUtils.formatCurrency(item.getPlan().getMonthlyInstalmentAmount(), currencyUnit, false));
        holder.tvTenor.setText(String.format(context.getString(R.string.ccsbimfe_installment_tenor), item.getPlan().getInstalmentTenor()));
        // The bill amount passes true to formatCurrency, while the monthly amount above passes
        // false.
        holder.tvTransactionBillAmount.setText(CcSbiMfeUtils.formatCurrency(item.getTransactionAmount(), currencyUnit, true));

        // With a single item the close button is hidden, so the last remaining installment cannot
        // be closed from the list; with two items, both cards show it.
        holder.viewCloseButton.setVisibility(getItemCount() > 1 ? View.VISIBLE : View.GONE);
        holder.tvChangeTenorButton.setVisibility(View.VISIBLE);
        // The lambdas capture position and item at bind time; the close callback also receives the
        // plan's promotion flag.
        b.B(holder.viewCloseButton, v -> installmentItemClickListener.onItemClosedClicked(position, item.getPlan().isPromotionEligible()));
        b.B(holder.tvChangeTenorButton, v -> installmentItemClickListener.onItemChangeTenorClicked(item, position));
        b.B(holder.viewInfoButton, v -> installmentItemClickListener.onItemInfoClicked(item, position));
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.ccsbimfe_combined_installment_item_view, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Looks up each view once per inflated card, so binding only sets text, visibility and
     * listeners.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        private final DBSTextView tvInstallmentNumber;
        private final DBSTextView tvPromo;
        private final DBSTextView tvDescription;
        private final DBSTextView tvMonthlyCurrency;
        private final DBSTextView tvMonthlyAmount;
        private final DBSTextView tvTenor;
        private final DBSTextView tvInterestRate;
        private final DBSTextView tvPromoInterestRate;
        private final DBSTextView tvTransactionBillAmount;
        private final ImageView viewCloseButton;
        private final Button tvChangeTenorButton;
        private final ImageView viewInfoButton;

        public ViewHolder(View view) {
            super(view);
            tvInstallmentNumber = view.findViewById(R.id.ccsbimfe_recycler_view_header);
            tvPromo = view.findViewById(R.id.ccsbi_installment_promo);
            tvDescription = view.findViewById(R.id.ccsbi_installment_description);
            tvMonthlyCurrency = view.findViewById(R.id.ccsbi_installment_monthly_currency);
            tvMonthlyAmount = view.findViewById(R.id.ccsbi_installment_monthly_amount);
            tvTenor = view.findViewById(R.id.ccsbi_installment_duration);
            tvInterestRate = view.findViewById(R.id.ccsbi_installment_interest_rate);
            tvPromoInterestRate = view.findViewById(R.id.ccsbi_installment_interest_rate_strikeout);
            tvTransactionBillAmount = view.findViewById(R.id.ccsbi_installment_bill_amount);
            viewCloseButton = view.findViewById(R.id.ccsbi_installment_close);
            tvChangeTenorButton = view.findViewById(R.id.ccsbi_change_tenor_button);
            viewInfoButton = view.findViewById(R.id.ccsbi_installment_info);
        }
    }
}
