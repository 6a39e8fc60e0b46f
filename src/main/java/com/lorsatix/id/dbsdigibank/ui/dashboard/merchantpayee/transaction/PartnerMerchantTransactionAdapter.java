/*
 * Feeds a list of transaction rows into a RecyclerView. Every row, whether header or transaction,
 * uses the same item layout, and each holder picks which part to show. The adapter stores the list
 * reference it is given and reads each position and the count from it directly, so the list must
 * not be null. AdapterViewHolder binds its views with ButterKnife. Its bind method toggles between
 * the date header and the transaction body, then fills the reference text and the signed,
 * rupiah-formatted amount.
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

import com.lorsatix.DigibankUtils;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.StringUtils4;
import com.lorsatix.qris.R;

import java.util.List;

public class PartnerMerchantTransactionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final List<PartnerMerchantTransHistoryResponse.Transactions> transactions;

    /**
     * Package-private, so only code in this package can create the adapter; the list is kept as
     * given, not copied.
     */
    PartnerMerchantTransactionAdapter(List<PartnerMerchantTransHistoryResponse.Transactions> transactions) {
        this.transactions = transactions;
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is ignored, so every row inflates the same layout, which holds both the header
        // and the transaction views.
        View v = LayoutInflater.from(parent.getContext()).inflate(concrete.dbs.id.dbsdigibank.R.layout.layout_merchant_transaction_list_item, parent, false);
        return new AdapterViewHolder(v);
    }

    /**
     * The cast holds because onCreateViewHolder only creates AdapterViewHolder instances.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((AdapterViewHolder)holder).bind(transactions.get(position));
    }

    @Override
    public int getItemCount() {
        // Counts header rows as well as transaction rows, since both live in the same list.
        return transactions.size();
    }

    /**
     * Holds one row's views. Because holders are recycled, bind sets visibility and text in both
     * branches so nothing is left over from an earlier row.
     */
    public static class AdapterViewHolder extends RecyclerView.ViewHolder {

        @BindView(concrete.dbs.id.dbsdigibank.R.id.tranParticularTv)
        DBSTextView paymentName;
        @BindView(R.id.transaction_id)
        DBSTextView transactionId;
        @BindView(com.lorsatix.casa_manageaccount_extn.R.id.amount)
        DBSTextView tvAmount;
        @BindView(concrete.dbs.id.dbsdigibank.R.id.tranHeaderDateTv)
        DBSTextView paymentHeader;
        @BindView(R.id.layout)
        ConstraintLayout layout;

        public AdapterViewHolder(View v) {
            super(v);
            // Fills the @BindView fields from v before any bind call uses them.
            ButterKnife.bind(this, v);
        }

        /**
         * A null item changes nothing, so the views keep whatever an earlier bind set.
         */
        void bind(PartnerMerchantTransHistoryResponse.Transactions details) {
            if (details != null) {
                if (details.getIsHeader()) {
                    // The header and the transaction body are shown one at a time; each branch
                    // sets both visibilities because a recycled holder may have held the other
                    // kind of row.
                    paymentHeader.setVisibility(View.VISIBLE);
                    layout.setVisibility(View.GONE);
                    // Empty or null header text clears the current header text.
                    if (StringUtils4.isNotEmpty(details.getHeaderText())) {
                        paymentHeader.setText(details.getHeaderText());
                    } else {
                        paymentHeader.setText("");
                    }
                } else {
                    paymentHeader.setVisibility(View.GONE);
                    layout.setVisibility(View.VISIBLE);
                    // The reference text is only set when non-empty. Otherwise the previous text
                    // is cleared.
                    if (StringUtils4.isNotEmpty(details.getTransactionReferenceDetails())) {
                        transactionId.setText(details.getTransactionReferenceDetails());
                    } else {
                        transactionId.setText("");
                    }
                    // Credit ("C") amounts are shown without a minus sign
                    if (details.getSide() != null &&
                            details.getAmount() != null && details.getAmount().getBalance() != null && details.getSide().equalsIgnoreCase("C")) {
                        tvAmount.setText(String.valueOf(DigibankUtils.formatRupiah(details.getAmount().getBalance())));
                    } else if (details.getAmount() != null) {
                        tvAmount.setText(String.format("- %s", DigibankUtils.formatRupiah(details.getAmount().getBalance())));
                    }
                }
            }
        }

    }
}
