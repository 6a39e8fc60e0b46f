/*
 * Shows a BalCon confirmation list in a RecyclerView, with one header row at adapter position 0
 * that summarises the loan, followed by one row for each item in the model's list. Item count,
 * view type and binding all account for the header, so the row at adapter position p comes from
 * list index p - 1. The header reads the first plan of the first instalment plan, and that plan's
 * first tenor. Taps on info icons go to the OnBalConClickListener, and removeAt and insert share
 * bufferItem to take an item out and put it back.
 */
package com.lorsatix.cc_sbi.ui.review;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.appdynamics.eumagent.runtime.b;
import com.lorsatix.cc_sbi.R;
import com.lorsatix.cc_sbi.utils.CcSbiMfeUtils;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;

public class BalConConfirmationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int BALCON_HEADER = 0;
    /**
     * Evaluates to 1; only two view types exist, header and item.
     */
    private static final int BALCON_ITEM = BALCON_HEADER + 1;

    /**
     * The caller's model is kept by reference, so removeAt and insert change the caller's own item
     * list.
     */
    private BalConConfirmationModel model;
    private Context context;
    /**
     * Holds the item taken out by the most recent removeAt; it is null until removeAt is first
     * called.
     */
    private BalConConfirmationModel.BalConConfirmationItem bufferItem;
    private OnBalConClickListener onBalConClickListener;

    public BalConConfirmationAdapter(Context context, BalConConfirmationModel model, OnBalConClickListener listener) {
        this.context = context;
        this.model = model;
        this.onBalConClickListener = listener;
    }

    @Override
    public int getItemCount() {
        // One extra row for the header, so an empty item list still shows the header alone.
        return model.getBalConConfirmationItems().size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Only position 0 is the header; with three items, positions 1 to 3 are item rows.
        return position == 0 ? BALCON_HEADER : BALCON_ITEM;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case BALCON_HEADER:
                return new BalConHeaderViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.ccsbimfe_item_review_balcon_header, parent, false));

            case BALCON_ITEM:
                return new BalConItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.ccsbimfe_balcon_item_view, parent, false));
        }
        // Reached only for a view type other than the two that getItemViewType returns.
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (position == 0) {
            bindBalConHeader((BalConHeaderViewHolder) holder);

        } else {
            // Subtracts the header offset, so adapter position 1 reads list index 0.
            final BalConConfirmationModel.BalConConfirmationItem item = model.getBalConConfirmationItems().get(position - 1);
            bindBalConItem((BalConItemViewHolder) holder, item, position);
        }
    }

    private void bindBalConHeader(@NonNull BalConHeaderViewHolder holder) {
        // The loan's currency code is the key into the display map, and the same label is used
        // again for the monthly payment.
        holder.tvCurrency.setText(CcSbiMfeUtils.getCurrencyDisplayMap().get(model.getLoanAmount().getCurrency()));
        holder.tvTotalAmount.setText(CcSbiMfeUtils.formatCurrency(model.getLoanAmount().getValue(), model.getLoanAmount().getCurrency(), false));
        // Needs at least one instalment plan with at least one plan; get(0) throws on an empty
        // list.
        holder.tvMonthlyPayment.setText(CcSbiMfeUtils.formatCurrency(model.getInstalmentPlanDetails().getInstalmentPlans().get(0).getPlans().get(0).getMonthlyInstalmentAmount(), model.getLoanAmount().getCurrency(), false));
        holder.tvMonthlyPaymentCurrency.setText(CcSbiMfeUtils.getCurrencyDisplayMap().get(model.getLoanAmount().getCurrency()));
        // Inserts the first tenor's formatted rate into a format string resource, and the tenor
        // itself is inserted the same way on the next line.
        holder.tvInterestPM.setText(context.getString(R.string.ccsbimfe_balcon_header_interest_rate_format, model.getInstalmentPlanDetails().getInstalmentPlans().get(0).getPlans().get(0).getInstalmentTenor().get(0).getFormattedInterestRate()));
        holder.tvTenor.setText(String.format(context.getString(R.string.ccsbimfe_installment_tenor), model.getInstalmentPlanDetails().getInstalmentPlans().get(0).getPlans().get(0).getInstalmentTenor().get(0).getTenor()));

        // The lambda passed to b.B hands the listener the same first plan whose figures the header
        // shows.
        b.B(holder.ivInfo, view -> onBalConClickListener.onClickAmortization(model.getInstalmentPlanDetails().getInstalmentPlans().get(0).getPlans().get(0)));
    }

    private void bindBalConItem(BalConItemViewHolder holder, BalConConfirmationModel.BalConConfirmationItem item, int position) {
        holder.tvLabel1.setText(item.getLabel());
        holder.tvValue1.setText(item.getValue1());
        holder.tvValue2.setText(item.getValue2());
        holder.ivInfo.setVisibility(item.isInfoEnabled() ? View.VISIBLE : View.GONE);
        // Hides the divider on the last row only; with three items getItemCount is 4, so the row
        // at position 3 has none.
        holder.divider.setVisibility(getItemCount() - 1 != position ? View.VISIBLE : View.GONE);

        // Every item row reports the same callback, carrying no item or position; the icon is gone
        // unless isInfoEnabled is true.
        b.B(holder.ivInfo, view -> onBalConClickListener.onClickBalancePayable());
    }

    /**
     * Here position indexes the model list directly, without the header offset; the whole list is
     * redrawn afterwards.
     */
    public void removeAt(int position) {
        bufferItem = model.getBalConConfirmationItems().get(position);
        model.getBalConConfirmationItems().remove(position);
        notifyDataSetChanged();
    }

    /**
     * Appends the buffered item at the end of the list rather than at the index it was removed
     * from.
     */
    public void insert() {
        model.getBalConConfirmationItems().add(bufferItem);
        notifyDataSetChanged();
    }

    static class BalConItemViewHolder extends RecyclerView.ViewHolder {
        DBSTextView tvLabel1;
        DBSTextView tvValue1;
        DBSTextView tvValue2;
        ImageView ivInfo;
        View divider;

        public BalConItemViewHolder(@NonNull View itemView) {
            super(itemView);
            tvLabel1 = itemView.findViewById(R.id.ccsbimfe_balcon_item_label1);
            tvValue1 = itemView.findViewById(R.id.ccsbimfe_balcon_item_value1);
            tvValue2 = itemView.findViewById(R.id.ccsbimfe_balcon_item_value2);
            ivInfo = itemView.findViewById(R.id.ccsbimfe_balcon_item_info);
            divider = itemView.findViewById(R.id.ccsbimfe_balcon_item_divider);
        }
    }

    static class BalConHeaderViewHolder extends RecyclerView.ViewHolder {
        DBSTextView tvTotalAmount,
                tvCurrency,
                tvMonthlyPayment,
                tvMonthlyPaymentCurrency,
                tvInterestPM,
                tvTenor;
        ImageView ivInfo;

        public BalConHeaderViewHolder(@NonNull View itemView) {
            super(itemView);
            tvTotalAmount = itemView.findViewById(R.id.ccsbimfe_balcon_header_tv_total_amount);
            tvCurrency = itemView.findViewById(R.id.ccsbimfe_balcon_header_tv_total_currency);
            tvMonthlyPayment = itemView.findViewById(R.id.ccsbimfe_balcon_header_tv_monthly_amount);
            tvMonthlyPaymentCurrency = itemView.findViewById(R.id.ccsbimfe_balcon_header_tv_first_payment_currency);
            tvInterestPM = itemView.findViewById(R.id.ccsbimfe_balcon_header_interest_amount);
            tvTenor = itemView.findViewById(R.id.ccsbimfe_balcon_header_tenor_amount);
            ivInfo = itemView.findViewById(R.id.ccsbimfe_balcon_header_info);
        }
    }

    /**
     * Implemented by the host to react to taps on the header and item info icons.
     */
    public interface OnBalConClickListener {
        void onClickAmortization(BalConConfirmationModel.Plan plan);

        void onClickBalancePayable();
    }
}
