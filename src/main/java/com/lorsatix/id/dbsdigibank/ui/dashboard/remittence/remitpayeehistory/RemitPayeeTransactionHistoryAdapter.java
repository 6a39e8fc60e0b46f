/*
 * Shows a payee's remittance transactions as rows in a RecyclerView. The fragment builds the list
 * and sets a date header on the first transaction of each date, and onBindViewHolder reads those
 * headers to choose what is visible. A header turns on the date label and its separators, and the
 * header of the next item decides whether the row's own bottom separator appears, so each date
 * group ends without a line. Each status string is mapped to a display label, and a failed status
 * turns the text red. The ViewHolder stores the status view's original colours when it is created,
 * and every bind restores them first, so a recycled row does not stay red.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.remitpayeehistory;

import com.lorsatix.StringUtils2;
import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorsatix.AnalyticsTracker;
import com.lorsatix.StringUtils;
import com.lorsatix.fd_create_extn.R;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;

import java.util.List;

public class RemitPayeeTransactionHistoryAdapter extends RecyclerView.Adapter<RemitPayeeTransactionHistoryAdapter.ViewHolder> {
    /**
     * The caller's list is stored by reference, so header changes the caller makes to its items
     * show up at the next bind.
     */
    List<GetRemittanceHistoryResponse.TransactionHistory> transactions;
    private final Context context;

    /**
     * A null list is allowed: getItemCount then reports zero rows.
     */
    public RemitPayeeTransactionHistoryAdapter(Context context, List<GetRemittanceHistoryResponse.TransactionHistory> beneficiaryBean) {
        this.context = context;
        this.transactions = beneficiaryBean;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {

        // The row is inflated with attachToRoot false because RecyclerView attaches item views
        // itself.
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_remit_transaction_history, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RemitPayeeTransactionHistoryAdapter.ViewHolder holder, int i) {
        GetRemittanceHistoryResponse.TransactionHistory trasnHistoryResponse = transactions.get(i);
        String statusType = trasnHistoryResponse.getStatus();
        String amount = trasnHistoryResponse.getReceivingAmount().getValue();
        String status = null;
        // For example, currency "USD", name "Ann" and account "123" give "USD-Ann-123", which
        // becomes the sub-description below.
        String deletePayeeName = trasnHistoryResponse.getReceivingAmount().getCurrency() + "-" + trasnHistoryResponse.getSendPaymentTo().getName() + "-" + trasnHistoryResponse.getSendPaymentTo().getAccountNumber();
        String payeeName = trasnHistoryResponse.getSendPaymentTo().getName();
        String payeeCUrrency = trasnHistoryResponse.getReceivingAmount().getCurrency();
        if (trasnHistoryResponse.getSendPaymentTo().getName() != null) {
            holder.mDescription.setText(trasnHistoryResponse.getSendPaymentTo().getName());
        }
        // Statuses are compared ignoring case against string resources. An unmatched status leaves
        // status null, which clears the status text. Only a failed status gets a distinct text
        // colour; other statuses use the default colour.
        holder.mStatus.setTextColor(holder.defaultStatusColors);
        if (statusType.equalsIgnoreCase(context.getString(R.string.remit_yet_to_be_charged))) {
            status = context.getString(R.string.remit_payee_yet_to_charged);
        } else if (statusType.equalsIgnoreCase(context.getString(R.string.remit_in_progress))) {
            status = context.getString(R.string.remit_payee_in_process);
        } else if (statusType.equalsIgnoreCase(context.getString(R.string.remit_failed))) {
            status = context.getString(R.string.remit_payee_failed);
            holder.mStatus.setTextColor(context.getResources().getColor(R.color.dbs_red_color));
        }
        // Only the first transaction of a date has a non-empty header, and only those rows show
        // the date and its separators. The top separator is hidden at position 0 so the list does
        // not start with a line.
        if (StringUtils2.isNotEmpty(trasnHistoryResponse.getHeader())) {
            holder.tvDate.setVisibility(View.VISIBLE);
            holder.tvDate.setText(trasnHistoryResponse.getHeader());
            holder.dateSeparatorBottom.setVisibility(View.VISIBLE);
            if (i == 0) {
                holder.dateSeparatorTop.setVisibility(View.GONE);
            } else {
                holder.dateSeparatorTop.setVisibility(View.VISIBLE);
            }
        } else {
            holder.tvDate.setVisibility(View.GONE);

            holder.dateSeparatorTop.setVisibility(View.GONE);
            holder.dateSeparatorBottom.setVisibility(View.GONE);
        }
        // The last-position test runs first, so get(i + 1) is never called past the end. With
        // headers "01", "" and "02", row 0 keeps its separator, row 1 hides it because row 2
        // starts a date group, and row 2 hides it because it is last.
        if (i == getItemCount() - 1 || StringUtils2.isNotEmpty(transactions.get(i + 1).getHeader())) {
            holder.separator.setVisibility(View.GONE);
        }else{
            holder.separator.setVisibility(View.VISIBLE);
        }
        holder.mStatus.setText(status);

        holder.mDescription.setText(payeeName);

        holder.mSubDescription.setText(deletePayeeName);

        // The raw amount string from the response is formatted for display here; the currency is
        // shown separately below it.
        holder.mAmount.setText(AnalyticsTracker.formatAmountWithComma(amount));
        holder.mCurrency.setText(payeeCUrrency);


    }


    @Override
    public int getItemCount() {
        // A null list counts as empty, which also keeps the last-row test in onBindViewHolder from
        // ever matching a row.
        if (transactions == null)
            return 0;
        return transactions.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_desc)
        DBSTextView mDescription;
        @BindView(R.id.tv_sub_desc)
        DBSTextView mSubDescription;
        @BindView(R.id.tv_date)
        DBSTextView tvDate;
        @BindView(R.id.tv_status)
        DBSTextView mStatus;
        @BindView(R.id.tv_amount)
        DBSTextView mAmount;
        @BindView(R.id.tv_currency)
        DBSTextView mCurrency;
        @BindView(R.id.cl_trans_detail)
        ConstraintLayout clTransDetail;
        @BindView(R.id.separator)
        View separator;
        @BindView(R.id.view_top_date_separator)
        View dateSeparatorTop;
        @BindView(R.id.view_bottom_date_separator)
        View dateSeparatorBottom;
        /**
         * Holds the status text colours as they were when the row was inflated, so binds can
         * restore them after a failed row turned them red.
         */
        final ColorStateList defaultStatusColors;
        public ViewHolder(View itemView) {
            super(itemView);
            // Binding must come before the next line, which reads mStatus.
            ButterKnife.bind(this,itemView);
            defaultStatusColors = mStatus.getTextColors();
        }
    }
}
