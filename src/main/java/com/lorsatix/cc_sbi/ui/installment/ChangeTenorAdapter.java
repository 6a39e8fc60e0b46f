/*
 * Shows one selectable row per installment plan, with its tenor, monthly amount, interest rate
 * and, for promotion-eligible plans, a struck-through promo rate. Each row's radio button and info
 * button are wired to lambdas. The radio lambda moves the single shared selected index and rebinds
 * every row. The info lambda forwards the plan to the AmortizationClickListener. The context used
 * for strings is taken from the parent in onCreateViewHolder, and the owning sheet reads the final
 * choice through getSelectedPlan.
 */
package com.lorsatix.cc_sbi.ui.installment;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.core.widget.TextViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.appdynamics.eumagent.runtime.b;
import com.lorsatix.cc_sbi.R;
import com.lorsatix.cc_sbi.utils.CcSbiMfeUtils;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;

import java.util.List;

public class ChangeTenorAdapter extends RecyclerView.Adapter<ChangeTenorAdapter.ChangeTenorViewHolder> {

    /**
     * Null until onCreateViewHolder runs; togglePromoViews and onBindViewHolder read their format
     * strings through it.
     */
    private Context context;
    private final List<PlanModel> mList;
    private final AmortizationClickListener onItemClickListener;
    /**
     * Index into mList of the checked row, not a month count; it starts at the value the caller
     * passes in.
     */
    private int selectedTenor;
    private final String currencyUnit;

    ChangeTenorAdapter(List<PlanModel> mList, AmortizationClickListener onItemClickListener, String currencyUnit, int selectedTenor) {
        this.mList = mList;
        this.selectedTenor = selectedTenor;
        this.onItemClickListener = onItemClickListener;
        this.currencyUnit = currencyUnit;
    }

    /**
     * Promotion-eligible plans get the green style on the main rate and show the promo rate struck
     * through; other plans get the B3 style and hide the promo view. The strike flag is only ever
     * added, but in the else branch the view is hidden, so a recycled row never shows it.
     */
    private void togglePromoViews(ChangeTenorViewHolder holder, PlanModel plan) {
        if (plan.isPromotionEligible()) {
            TextViewCompat.setTextAppearance(holder.tvTenorInterestRate, R.style.Ccsbimfe_Regular_Green_12sp);
            holder.tvTenorPromoInterestRate.setVisibility(View.VISIBLE);
            holder.tvTenorPromoInterestRate.setText(String.format(context.getString(R.string.ccsbimfe_interest_rate_for_month), plan.getPromoInterestRate()));
            holder.tvTenorPromoInterestRate.setPaintFlags(holder.tvTenorPromoInterestRate.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        } else {
            TextViewCompat.setTextAppearance(holder.tvTenorInterestRate, R.style.Ccsbimfe_Regular_B3_12sp);
            holder.tvTenorPromoInterestRate.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // A null list shows as zero rows instead of failing.
        return mList != null ? mList.size() : 0;
    }

    /**
     * Returns the plan at the selected index; for example, selectedTenor 2 with three plans gives
     * the third. It throws if the list is null or shorter than the index.
     */
    PlanModel getSelectedPlan() {
        return mList.get(selectedTenor);
    }

    @Override
    public void onBindViewHolder(@NonNull ChangeTenorViewHolder holder, int position) {
        PlanModel plan = mList.get(position);
        togglePromoViews(holder, plan);
        holder.tvTenorMonths.setText(String.format(context.getString(R.string.ccsbimfe_installment_tenor), plan.getInstalmentTenor()));
        holder.tvCurrency.setText(CcSbiMfeUtils.getCurrencyDisplayMap().get(currencyUnit));
        holder.tvTenorInterestRate.setText(String.format(context.getString(R.string.ccsbimfe_interest_rate_for_month), plan.getInterestRateForMonth()));
        holder.tvTenorMonthlyAmount.setText(CcSbiMfeUtils.formatCurrency(plan.getMonthlyInstalmentAmount(), currencyUnit, false));
        // Exactly one row is checked, because every row compares its own position with the same
        // shared index.
        holder.btnTenorSelect.setChecked(selectedTenor == position);
        b.B(holder.btnAmortization, v -> onItemClickListener.onItemAmortizationClick(plan, position));
        // Tapping a radio button stores this position and refreshes the whole list, so the
        // previously checked row is rebound unchecked.
        b.B(holder.btnTenorSelect, v -> {
            selectedTenor = position;
            notifyDataSetChanged();
        });

    }

    @NonNull
    @Override
    public ChangeTenorViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.ccsbimfe_bottom_sheet_change_tenor_view, parent, false);
        return new ChangeTenorViewHolder(view);
    }

    static class ChangeTenorViewHolder extends RecyclerView.ViewHolder {

        DBSTextView tvTenorMonths, tvTenorInterestRate, tvTenorPromoInterestRate, tvCurrency, tvTenorMonthlyAmount;
        RadioButton btnTenorSelect;
        View btnAmortization;

        ChangeTenorViewHolder(View itemView) {
            super(itemView);
            tvTenorMonths = itemView.findViewById(R.id.ccsbi_months_tenor);
            tvTenorInterestRate = itemView.findViewById(R.id.ccsbi_interest_rate_tenor);
            tvTenorPromoInterestRate = itemView.findViewById(R.id.ccsbi_promo_interest_rate_tenor);
            tvCurrency = itemView.findViewById(R.id.ccsbi_monthly_currency_tenor);
            tvTenorMonthlyAmount = itemView.findViewById(R.id.ccsbi_monthly_amount_tenor);
            btnTenorSelect = itemView.findViewById(R.id.ccsbi_select_tenor);
            btnAmortization = itemView.findViewById(R.id.ccsbi_info_tenor);
        }
    }
}
