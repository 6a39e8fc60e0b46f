/*
 * Lists credit-card transactions grouped under date headers. The caller supplies the list with
 * setData and a click listener with setListener. Neither call refreshes the view, so the caller
 * must notify the adapter itself. On each row, a non-empty header shows the date bar, and the
 * divider below is shown only when the next row continues the same group.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.installments;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorsatix.OnItemClickListener2;
import com.lorsatix.DigibankUtils;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.StringUtils4;

import java.util.List;

public class CCLTransactionListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<CCLTransactionDetailsResponse> transactions;

    /**
     * Must be set before any row is tapped, because the click handler calls it directly.
     */
    private OnItemClickListener2 listener;

    @Override
    public int getItemCount() {
        return transactions == null ? 0 : transactions.size();
    }

    public void setListener(OnItemClickListener2 listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // onCreateViewHolder creates only this holder type, so the cast holds for every position.
        CCLTransactionListAdapter.CCLTransactionDetailsHolder holderItem = (CCLTransactionListAdapter.CCLTransactionDetailsHolder) holder;
        final CCLTransactionDetailsResponse transactionDetails = transactions.get(position);

        if (StringUtils4.isNotEmpty(transactionDetails.getHeader())) {
            holderItem.llDate.setVisibility(View.VISIBLE);
            holderItem.mDate.setText(transactionDetails.getHeader());
        } else {
            holderItem.llDate.setVisibility(View.GONE);
        }

        // A null description is cleared to empty text, so a recycled row does not keep the
        // previous transaction's text.
        if (transactionDetails.getTranDesc() != null)
            holderItem.mDescription.setText(transactionDetails.getTranDesc());
        else
            holderItem.mDescription.setText("");

        // Divider only between rows of the same date group
        if (transactions.size() - 1 == position || StringUtils4.isNotEmpty(transactions.get(position + 1).getHeader())) {
            // The last-position check comes first, so get(position + 1) is never reached past the
            // end. With five rows and headers on rows 0 and 3, dividers show under rows 0, 1 and
            // 3.
            holderItem.view_not_date.setVisibility(View.GONE);
        } else {
            holderItem.view_not_date.setVisibility(View.VISIBLE);
        }

        // Every occurrence of Rp in the formatted amount is removed, so the row shows the number
        // without it.
        holderItem.mAmount.setText(DigibankUtils.formatRupiah(transactionDetails.getBillTranAmt()).replaceAll("Rp",""));

        // Reports the position this row was bound at.
        holderItem.itemView.setOnClickListener(v -> listener.onItemClick(v, position));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(2131559290, parent, false);
        return new CCLTransactionDetailsHolder(v);
    }

    public void setData(List<CCLTransactionDetailsResponse> items) {
        transactions = items;
    }

    public class CCLTransactionDetailsHolder extends RecyclerView.ViewHolder {

        @BindView(com.lorsatix.ut_landing_extn.R.id.tv_amount)
        TextView mAmount;
        @BindView(com.lorsatix.ut_landing_extn.R.id.tv_desc)
        DBSTextView mDescription;
        @BindView(com.lorsatix.digiprime_extn.R.id.tv_sub_desc)
        DBSTextView mSubDescription;
        @BindView(com.lorsatix.ut_landing_extn.R.id.tv_date)
        DBSTextView mDate;
        @BindView(com.lorsatix.ut_landing_extn.R.id.ll_date)
        LinearLayout llDate;
        @BindView(com.lorsatix.ut_landing_extn.R.id.view_not_date)
        View view_not_date;

        public CCLTransactionDetailsHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
