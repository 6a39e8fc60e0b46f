/*
 * Shows an installment review list in a RecyclerView. Position 0 is a header with the total and
 * first-payment amounts, and each later position shows one InstallmentModel taken from the list at
 * an index one lower. getItemViewType picks the row kind from the position alone,
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder routes to bindHeader or
 * bindInstallmentItem. Every amount and currency label uses the single currency unit given at
 * construction. Each item's info button is bound to a lambda that hands that item's plan and
 * adapter position to the AmortizationClickListener.
 */
package com.lorsatix.cc_sbi.ui.review;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Size;
import androidx.recyclerview.widget.RecyclerView;

import com.appdynamics.eumagent.runtime.b;
import com.lorsatix.cc_sbi.R;
import com.lorsatix.cc_sbi.ui.installment.AmortizationClickListener;
import com.lorsatix.cc_sbi.ui.installment.InstallmentModel;
import com.lorsatix.cc_sbi.utils.CcSbiMfeUtils;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;

import java.util.List;

public class ReviewInstallmentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    private final List<InstallmentModel> instalmentModelList;
    /**
     * Shown in the header next to the first-payment label; ReviewInstallmentFragment passes its
     * total monthly installment string here.
     */
    private final String firstPaymentAmount;
    /**
     * Shown in the header as the total; ReviewInstallmentFragment passes the total transaction
     * amount here.
     */
    private final String totalAmount;
    private final String currencyUnit;
    private final AmortizationClickListener clickListener;

    /**
     * Only these two view types exist; any other value reaching onCreateViewHolder throws.
     */
    private static final int VIEWTYPE_HEADER = 0;
    private static final int VIEWTYPE_INSTALLMENT = 1;

    /**
     * The list is annotated as non-null with at least one element. The adapter keeps the same list
     * object the caller passed rather than a copy of its own.
     */
    public ReviewInstallmentAdapter(Context context, @NonNull @Size(min = 1) List<InstallmentModel> instalmentModelList, String firstPaymentAmount, String totalAmount, String currencyUnit, AmortizationClickListener clickListener) {
        this.context = context;
        this.instalmentModelList = instalmentModelList;
        this.firstPaymentAmount = firstPaymentAmount;
        this.totalAmount = totalAmount;
        this.currencyUnit = currencyUnit;
        this.clickListener = clickListener;
    }

    /**
     * Both amounts are formatted with the flag false, while item bill amounts use true. Both
     * currency labels come from the same map lookup keyed by currencyUnit, so an unmapped unit
     * yields null text.
     */
    private void bindHeader(InstallmentHeaderViewHolder itemView){
        itemView.tvTotalAmount.setText(CcSbiMfeUtils.formatCurrency(totalAmount, currencyUnit, false));
        itemView.tvFirstPaymentAmount.setText(CcSbiMfeUtils.formatCurrency(firstPaymentAmount, currencyUnit, false));

        itemView.tvCurrency.setText(CcSbiMfeUtils.getCurrencyDisplayMap().get(currencyUnit));
        itemView.tvFirstPaymentCurrency.setText(CcSbiMfeUtils.getCurrencyDisplayMap().get(currencyUnit));
    }

    private void bindInstallmentItem(@NonNull InstallmentModel model, InstalmentViewHolder itemView, int position) {

        // The last row has no divider below it. A count of 2 or less means the header plus at most
        // one item, so that single item is also plain white. Example: with 3 items the count is 4,
        // so positions 1 and 2 get the bottom divider and position 3 gets white.
        if(position == getItemCount()-1  || getItemCount()<=2) {
            itemView.itemView.setBackgroundResource(android.R.color.white);
        } else {
            itemView.itemView.setBackgroundResource(R.drawable.ccsbimfe_bg_bottom_full_divider);
        }

        itemView.tMonthlyPaymentAmount.setText(CcSbiMfeUtils.formatCurrency(model.getPlan().getMonthlyInstalmentAmount(), currencyUnit, false));
        itemView.tvMonthlyPaymentCurrency.setText(CcSbiMfeUtils.getCurrencyDisplayMap().get(currencyUnit));

        // Tenor and monthly interest rate are substituted into localized format strings, so the
        // resources must hold a matching format specifier.
        itemView.tvDuration.setText(String.format(context.getString(R.string.ccsbimfe_installment_tenor), model.getPlan().getInstalmentTenor()));
        itemView.tvInterest.setText(String.format(context.getString(R.string.ccsbimfe_interest_rate_for_month), model.getPlan().getInterestRateForMonth()));

        itemView.tvBillAmount.setText(CcSbiMfeUtils.formatCurrency(model.getTransactionAmount(), currencyUnit, true));

        itemView.tvDescription.setText(model.getTransactionDescription());

        // The shared item layout has a change-tenor button, but it is always hidden on this review
        // screen.
        itemView.tvChangeTenorButton.setVisibility(View.GONE);
        // The position sent to the listener is the adapter position, one more than the list index;
        // the first item reports 1.
        b.B(itemView.ibInfo, v -> clickListener.onItemAmortizationClick(model.getPlan(), position));
    }

    @Override
    public int getItemCount() {
        // Adds one row for the header. A null list gives 0, so not even the header is shown.
        return (instalmentModelList == null) ? 0 : instalmentModelList.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Only position 0 is the header; every other position is an installment row.
        return position == 0 ? VIEWTYPE_HEADER : VIEWTYPE_INSTALLMENT;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (position == 0) {
            bindHeader((InstallmentHeaderViewHolder) holder);
        } else {
            // Subtracts one to skip the header row. A null entry is skipped without binding its
            // holder.
            InstallmentModel model = instalmentModelList.get(position - 1);
            if (model != null) {
                bindInstallmentItem(model, (InstalmentViewHolder)holder, position);
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The view type decides which layout and holder are used; it must agree with
        // getItemViewType so that the casts in onBindViewHolder succeed.
        switch (viewType) {
            case VIEWTYPE_HEADER:
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.ccsbimfe_item_review_installment_header, parent, false);
                return new InstallmentHeaderViewHolder(view);
            case VIEWTYPE_INSTALLMENT:
                View installmentView = LayoutInflater.from(parent.getContext()).inflate(R.layout.ccsbimfe_installment_item_view, parent, false);
                return new InstalmentViewHolder(installmentView);
            default:
                throw new RuntimeException("No match for " + viewType + ".");
        }
    }

    /**
     * Caches the four header text views, so bindHeader does no lookups while binding.
     */
    class InstallmentHeaderViewHolder extends RecyclerView.ViewHolder{
        DBSTextView tvTotalAmount, tvCurrency;
        DBSTextView tvFirstPaymentAmount, tvFirstPaymentCurrency;
        
        InstallmentHeaderViewHolder(View itemView){
            super(itemView);
            tvTotalAmount = itemView.findViewById(R.id.tv_total_amount);
            tvCurrency = itemView.findViewById(R.id.tv_total_currency);
            tvFirstPaymentAmount = itemView.findViewById(R.id.tv_first_payment_amount);
            tvFirstPaymentCurrency = itemView.findViewById(R.id.tv_first_payment_currency);
        }
    }

    /**
     * Caches the item views once per inflated row so rebinding on scroll avoids repeated
     * findViewById calls.
     */
    static class InstalmentViewHolder extends RecyclerView.ViewHolder{
        DBSTextView tvMonthlyPaymentCurrency;
        DBSTextView tMonthlyPaymentAmount;
        DBSTextView tvDuration;
        DBSTextView tvInterest;
        DBSTextView tvBillAmount;
        DBSTextView tvDescription;
        ImageButton ibInfo;
        Button tvChangeTenorButton;

        InstalmentViewHolder(View itemView) {
            super(itemView);
            // The close control of the shared item layout is hidden once at creation, because no
            // review row shows it.
            itemView.findViewById(R.id.ccsbi_installment_close).setVisibility(View.GONE);
            ibInfo = itemView.findViewById(R.id.ccsbi_installment_info);
            tvMonthlyPaymentCurrency = itemView.findViewById(R.id.ccsbi_installment_monthly_currency);
            tMonthlyPaymentAmount = itemView.findViewById(R.id.ccsbi_installment_monthly_amount);
            tvDuration = itemView.findViewById(R.id.ccsbi_installment_duration);
            tvInterest = itemView.findViewById(R.id.ccsbi_installment_interest_rate);
            tvBillAmount = itemView.findViewById(R.id.ccsbi_installment_bill_amount);
            tvDescription = itemView.findViewById(R.id.ccsbi_installment_description);
            tvChangeTenorButton = itemView.findViewById(R.id.ccsbi_change_tenor_button);
        }
    }



}
