/*
 * Shows personal-finance transactions in a RecyclerView, where some items are header rows carrying
 * only a date label and the rest are transaction rows. All rows use one layout and one holder
 * type; bindTransaction switches which part of that layout is visible, so a recycled view can move
 * between header and transaction look. The adapter keeps the caller's list, so order and header
 * placement are decided before it is built.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.merchantpayee.transaction;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorsatix.id.dbsdigibank.R;
import com.lorsatix.DigibankUtils;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.id.dbsdigibank.ui.dashboard.transactionhistory.RetrievePersonalFinanceTransactionsResponse;
import com.lorsatix.StringUtils4;

import java.util.List;

/**
 * @Description to display merchant payee transactions
 */

public class MerchantTransactionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * This is the caller's list itself, not a copy, so later changes to it affect what the adapter
     * reports.
     */
    private final List<RetrievePersonalFinanceTransactionsResponse.Transaction> transactions;

    MerchantTransactionAdapter(List<RetrievePersonalFinanceTransactionsResponse.Transaction> transactionList) {
        this.transactions = transactionList;
    }

    @Override
    public int getItemCount() {
        return transactions.size();
    }

    /**
     * The cast holds because onCreateViewHolder returns only AdapterViewHolder, whatever the view
     * type.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        AdapterViewHolder adapterViewHolder = (AdapterViewHolder) holder;
        adapterViewHolder.bindTransaction(transactions.get(position));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The parent is passed so the row's layout params are resolved, but attachToRoot is false
        // because RecyclerView attaches the row itself.
        View v = LayoutInflater.from(parent.getContext())
                .inflate(2131559199, parent, false);
        return new AdapterViewHolder(v);
    }

    public static class AdapterViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.paymentName)
        DBSTextView paymentName;

        @BindView(R.id.transaction_id)
        DBSTextView transactionId;

        @BindView(R.id.amount)
        DBSTextView tvAmount;

        @BindView(R.id.transactionHeader)
        DBSTextView paymentHeader;

        @BindView(R.id.layout)
        ConstraintLayout layout;

        public AdapterViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Header items hide the transaction layout and show only the header text; other items do
         * the reverse. Both branches set the visibility of both views, because a recycled holder
         * may still be in the opposite state from its previous item.
         */
        void bindTransaction(RetrievePersonalFinanceTransactionsResponse.Transaction transaction) {
            if (transaction.getIsHeader()) {
                paymentHeader.setVisibility(View.VISIBLE);
                layout.setVisibility(View.GONE);
                // An empty value clears whatever text the view already holds.
                if (StringUtils4.isNotEmpty(transaction.getHeaderText())) {
                    paymentHeader.setText(transaction.getHeaderText());
                } else {
                    paymentHeader.setText("");
                }
            } else {
                paymentHeader.setVisibility(View.GONE);
                layout.setVisibility(View.VISIBLE);
                // An empty description is written as "" so text from a previously bound item does
                // not remain.
                if (StringUtils4.isNotEmpty(transaction.getTranCodeDesc())) {
                    transactionId.setText(transaction.getTranCodeDesc());
                } else {
                    transactionId.setText("");
                }
                // Only a crDr equal to "CR", ignoring case, shows the plain formatted amount.
                // Every other value gets a "- " prefix, so a formatted amount X appears as "- X".
                // Transaction items must carry a non-null crDr for this call.
                if (transaction.getCrDr().equalsIgnoreCase("CR")) {
                    tvAmount.setText(String.valueOf(DigibankUtils.formatRupiah(transaction.getTransAmt())));
                } else {
                    String s = String.format("- %s", DigibankUtils.formatRupiah(transaction.getTransAmt()));
                    tvAmount.setText(s);
                }
            }
        }
    }
}
