/*
 * Binds instalment transactions to list rows in one of two modes fixed at construction: history
 * rows get their own progress drawable and show a status, while active rows show paid-of-total
 * progress and hide the status. The host swaps in whole lists through setDataSet. Each bind fills
 * the shared text fields, then setInstallmentStatus handles the mode-specific part, using the
 * context captured when rows are inflated. Binding the last row calls the listener so the host can
 * load more.
 */
package com.lorsatix.cc_sbi.ui.landing;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsatix.cc_sbi.R;
import com.lorsatix.cc_sbi.utils.CcSbiMfeUtils;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class RetrieveInstallmentAdapter extends RecyclerView.Adapter<RetrieveInstallmentAdapter.ActiveInstallmentViewHolder> {

    /**
     * Shown as-is in every row's card number field.
     */
    private final String cardId;
    private final OnBottomReachedListener onBottomReachedListener;
    private final boolean isHistoryTransactions;
    /**
     * Replaced by reference in setDataSet, where it may become null.
     */
    private List<RetrieveInstallmentsModel.InstalmentTransaction> retrieveInstallments = new ArrayList<>();
    /**
     * Null until onCreateViewHolder first runs; every string and drawable lookup while binding
     * relies on it.
     */
    private Context context;
    private final Locale locale;

    RetrieveInstallmentAdapter(String cardId, boolean isHistoryTransactions, OnBottomReachedListener listener, Locale locale) {
        this.onBottomReachedListener = listener;
        this.isHistoryTransactions = isHistoryTransactions;
        this.cardId = cardId;
        this.locale = locale;

    }

    @NonNull
    private String getInstallmentStatus(@NonNull String installmentStatus) {
        switch (installmentStatus) {
            case "Paid":
                return context.getString(R.string.ccsbimfe_installment_status_paid);
            case "Early-Repayment":
                return context.getString(R.string.ccsbimfe_installment_status_repayment);
            case "Closed":
                return context.getString(R.string.ccsbimfe_installment_status_closed);
            case "Closed-On-Balcon":
                return context.getString(R.string.ccsbimfe_installment_status_closed);
            case "Closed-By-Mistake":
                return context.getString(R.string.ccsbimfe_installment_status_closed_by_mistaken);
            default:
                return context.getString(R.string.ccsbimfe_installment_status_closed);
        }
    }

    private void setInstallmentStatus(@NonNull ActiveInstallmentViewHolder holder, @NonNull RetrieveInstallmentsModel.InstalmentTransaction installment) {
        // Both counts are parsed before the branch, so a null or non-numeric tenor throws
        // NumberFormatException in either mode.
        int totalTenor = Integer.parseInt(installment.getTotalTenors());
        int paidTenor = Integer.parseInt(installment.getPaidTenors());
        if (isHistoryTransactions) {
            holder.pbTenorProgress.setProgressDrawable(ContextCompat.getDrawable(context, R.drawable.ccsbimfe_progress_bar_solid_green));
            holder.tvStatusLabel.setVisibility(View.VISIBLE);
            holder.tvStatus.setVisibility(View.VISIBLE);
            if (null != installment.getInstalmentStatus()) {
                holder.tvStatus.setText(getInstallmentStatus(installment.getInstalmentStatus()));
            }
        } else {
            holder.pbTenorProgress.setProgressDrawable(ContextCompat.getDrawable(context, R.drawable.ccsbimfe_bg_progress_bar));
            // For example, 3 paid of 12 total gives max 12 and progress 3, a quarter-full bar.
            holder.pbTenorProgress.setMax(totalTenor);
            holder.pbTenorProgress.setProgress(paidTenor);
            holder.tvStatusLabel.setVisibility(View.GONE);
            holder.tvStatus.setVisibility(View.GONE);
        }

        // Comparing from the constant side means a null loan type gets the standard label.
        holder.tvInstallmentBillLabel.setText(RetrieveInstallmentsModel.LoanType.BALCON.equals(installment.getLoanType()) ? R.string.ccsbimfe_balcon_installment_bill_text : R.string.ccsbimfe_installment_bill_text);
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return retrieveInstallments != null ? retrieveInstallments.size() : 0;
    }

    void setDataSet(List<RetrieveInstallmentsModel.InstalmentTransaction> installments) {
        this.retrieveInstallments = installments;
        // No finer change events are sent, so every row is rebound.
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull ActiveInstallmentViewHolder holder, int position) {
        RetrieveInstallmentsModel.InstalmentTransaction loanDetails = retrieveInstallments.get(position);

        // Fires each time the last row is bound, rebinds included, so one list can trigger it
        // repeatedly. With 10 rows, binding position 9 calls onBottomReached(9).
        if (position == getItemCount() - 1) {
            onBottomReachedListener.onBottomReached(position);
        }
        // BALCON rows show a fixed description instead of their own.
        holder.tvDescription.setText(RetrieveInstallmentsModel.LoanType.BALCON.equals(loanDetails.getLoanType()) ? context.getString(R.string.ccsbimfe_balcon_transaction_description) : loanDetails.getTransactionDescription());
        // The currency code is looked up in the display map to get the label that is shown.
        holder.tvCurrency.setText((CharSequence) CcSbiMfeUtils.getCurrencyDisplayMap().get(loanDetails.getMonthlyRepaymentAmount().getCurrency()));
        holder.tvMonthlyAmount.setText(CcSbiMfeUtils.formatCurrency(loanDetails.getMonthlyRepaymentAmount().getValue(), loanDetails.getMonthlyRepaymentAmount().getCurrency(), false));
        holder.tvTenorRemaining.setText(context.getString(R.string.ccsbimfe_active_history_installment_tenor_remaining_label, loanDetails.getPaidTenors(), loanDetails.getTotalTenors()));
        holder.tvCardNumber.setText(cardId);
        holder.tvBillAmount.setText(CcSbiMfeUtils.formatCurrency(loanDetails.getBillAmount().getValue(), loanDetails.getBillAmount().getCurrency(), true));
        // Application dates in yyyy-MM-dd form are shown as dd MMM yyyy, with month names in the
        // adapter's locale.
        holder.tvDate.setText(CcSbiMfeUtils.parseDate(loanDetails.getApplicationDate(),
                "yyyy-MM-dd", "dd MMM yyyy", locale));
        setInstallmentStatus(holder, loanDetails);
    }

    @NonNull
    @Override
    public ActiveInstallmentViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.ccsbimfe_installment_active_history_item_view, parent, false);
        return new ActiveInstallmentViewHolder(view);
    }

    /**
     * Finds the row's views once at inflation so that later binds reuse them.
     */
    static class ActiveInstallmentViewHolder extends RecyclerView.ViewHolder {

        DBSTextView tvDescription;
        DBSTextView tvCurrency;
        DBSTextView tvMonthlyAmount;
        DBSTextView tvTenorRemaining;
        DBSTextView tvCardNumber;
        DBSTextView tvInterestRate;
        DBSTextView tvBillAmount;
        DBSTextView tvDate;
        DBSTextView tvStatusLabel;
        DBSTextView tvStatus;
        DBSTextView tvInstallmentBillLabel;

        ProgressBar pbTenorProgress;

        public ActiveInstallmentViewHolder(View itemView) {
            super(itemView);
            bindViews(itemView);
        }

        private void bindViews(@NonNull View view) {
            tvDescription = view.findViewById(R.id.ccsbi_active_history_installment_description);
            tvCurrency = view.findViewById(R.id.ccsbi_active_history_installment_currency_label);
            tvMonthlyAmount = view.findViewById(R.id.ccsbi_active_history_installment_monthly_amount);
            tvTenorRemaining = view.findViewById(R.id.ccsbi_active_history_installment_tenor_remaining_label);
            pbTenorProgress = view.findViewById(R.id.ccsbi_active_history_installment_repayment_progressbar);
            tvCardNumber = view.findViewById(R.id.ccsbi_active_history_installment_card_number);
            tvInterestRate = view.findViewById(R.id.ccsbi_active_history_installment_interest_rate);
            tvBillAmount = view.findViewById(R.id.ccsbi_active_history_installment_bill_amount);
            tvDate = view.findViewById(R.id.ccsbi_active_history_installment_application_date);
            tvStatusLabel = view.findViewById(R.id.ccsbi_active_history_installment_status_label);
            tvStatus = view.findViewById(R.id.ccsbi_active_history_status);
            tvInstallmentBillLabel = view.findViewById(R.id.ccsbi_active_history_installment_bill_label);
        }
    }

    /**
     * Receives the adapter position of the last row each time that row is bound.
     */
    public interface OnBottomReachedListener {
        void onBottomReached(int position);
    }
}
