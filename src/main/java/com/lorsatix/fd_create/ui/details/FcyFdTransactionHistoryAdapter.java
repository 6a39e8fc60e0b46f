/*
 * Displays the rows built by FcyFdDetailsFragment in one RecyclerView with two row kinds, date
 * headers and transactions. getItemViewType picks the kind from whether a row's date is empty.
 * onCreateViewHolder inflates the matching layout and holder, and onBindViewHolder casts the
 * holder back and fills it. submitList swaps in a whole new backing list and redraws every row.
 */
package com.lorsatix.fd_create.ui.details;

import android.content.res.Resources;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsatix.fd_create.R;
import com.lorsatix.fd_create.ui.details.model.TransactionModel;
import com.lorsatix.fd_create.utils.CommonUtils;
import com.lorsatix.fd_create.utils.Utils;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;

import java.util.ArrayList;
import java.util.List;

public class FcyFdTransactionHistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Starts empty, so getItemCount is zero before the first submitList.
     */
    private List<TransactionModel> transactionModelList = new ArrayList<>();

    /**
     * View type codes. onCreateViewHolder and onBindViewHolder must use the same mapping, since
     * the casts in the bind depend on it.
     */
    private static final int TYPE_DATE_TEXT = 0;
    private static final int TYPE_TRANSACTION = 1;

    public static class DateViewHolder extends RecyclerView.ViewHolder {

        private DBSTextView txtDate;

        DateViewHolder(View view) {
            super(view);
            txtDate = view.findViewById(R.id.dbid_text_account_date);
        }
    }

    public static class TransactionViewHolder extends RecyclerView.ViewHolder {

        private DBSTextView txtTitle;
        private DBSTextView txtSubtitle;
        private DBSTextView txtCurrency;
        private DBSTextView txtAmount;

        TransactionViewHolder(View view) {
            super(view);
            txtTitle = view.findViewById(R.id.dbid_text_deposit_type);
            txtSubtitle = view.findViewById(R.id.dbid_deposit_name_lbl);
            txtCurrency = view.findViewById(R.id.dbid_text_acnt_currency);
            txtAmount = view.findViewById(R.id.dbid_text_acnt_balance);
        }
    }

    @Override
    public int getItemCount() {
        return transactionModelList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A null or empty date means a transaction row; any date text makes the row a header.
        return TextUtils.isEmpty(transactionModelList.get(position).getDate()) ? TYPE_TRANSACTION : TYPE_DATE_TEXT;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        TransactionModel transactionModel = transactionModelList.get(position);

        switch (getItemViewType(position)) {
            case TYPE_DATE_TEXT:
                ((DateViewHolder) holder).txtDate.setText(CommonUtils.getFormattedDate("yyyy-MM-dd", "EEE, d MMM yyyy", transactionModel.getDate()));
                break;
            case TYPE_TRANSACTION:

                ((TransactionViewHolder) holder).txtTitle.setText(transactionModel.getTitle());
                ((TransactionViewHolder) holder).txtSubtitle.setText(transactionModel.getSubtitle());
                ((TransactionViewHolder) holder).txtCurrency.setText(Utils.getCurrencyCode(transactionModel.getCurrency()));
                ((TransactionViewHolder) holder).txtAmount.setText(Utils.getFormattedAmount(transactionModel.getCurrency(), transactionModel.getAmount()));

                Resources resources = holder.itemView.getContext().getResources();
                // Only an exact "CR" counts as a credit and shows the plain amount in
                // colorSuccess. Any other value, null included, gets a leading minus and colorB3;
                // for example a "DR" row with amount 50 shows "-" before the formatted 50.
                if (TextUtils.equals("CR", transactionModel.getCrDr())) {
                    ((TransactionViewHolder) holder).txtAmount.setText(Utils.getFormattedAmount(transactionModel.getCurrency(), transactionModel.getAmount()));
                    ((TransactionViewHolder) holder).txtAmount.setTextColor(resources.getColor(R.color.colorSuccess));
                } else {
                    ((TransactionViewHolder) holder).txtAmount.setText(String.format("-%s", Utils.getFormattedAmount(transactionModel.getCurrency(), transactionModel.getAmount())));
                    ((TransactionViewHolder) holder).txtAmount.setTextColor(resources.getColor(R.color.colorB3));
                }
                break;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View view;
        // Each view type gets its own layout and its own holder class.
        switch (viewType) {
            case TYPE_DATE_TEXT:
                view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.fcyfdmfe_layout_transaction_date, viewGroup, false);
                return new DateViewHolder(view);
            case TYPE_TRANSACTION:
                view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.fcyfdmfe_layout_transactions, viewGroup, false);
                return new TransactionViewHolder(view);
        }
        return null;
    }

    /**
     * Keeps the caller's list rather than a copy. It redraws all rows because no per-item change
     * is computed.
     */
    public void submitList(List<TransactionModel> transactionModelList) {
        this.transactionModelList = transactionModelList;
        notifyDataSetChanged();
    }
}
