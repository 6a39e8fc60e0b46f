/*
 * Lists transaction rows of one kind, active or history, using one data-bound layout per row. Each
 * row gets the transaction plus the shared card id, history flag, locale and currency unit.
 * Binding the last row notifies a listener with that row's index, so the owner can load more data.
 */
package com.lorsatix.cc_loc.ui.landing;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsatix.cc_loc.R;
import com.lorsatix.cc_loc.databinding.LocItemActiveHistoryBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class TransactionsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Called every time the last row is bound, including when that row is bound again.
     */
    private OnBottomReachedListener onBottomReachedListener;
    private boolean isHistoryTransactions;
    private String cardId;
    private Locale locale;
    private List<TransactionsModel.Transaction> transactionList;
    private String currencyUnit;

    TransactionsAdapter(String cardId, boolean isHistoryTransactions, OnBottomReachedListener onBottomReachedListener, Locale locale, String currencyUnit) {
        this.currencyUnit = currencyUnit;
        transactionList = new ArrayList<>();
        this.onBottomReachedListener = onBottomReachedListener;
        this.isHistoryTransactions = isHistoryTransactions;
        this.cardId = cardId;
        this.locale = locale;
    }

    @Override
    public int getItemCount() {
        // A null list, which setDataSet can store, is counted as zero rows.
        return transactionList != null ? transactionList.size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        TransactionViewHolder transactionViewHolder = (TransactionViewHolder) holder;
        transactionViewHolder.binding.setCurrency(currencyUnit);
        transactionViewHolder.bindItem(transactionList.get(position), cardId, isHistoryTransactions, locale);
        // For example, with 20 items, binding position 19 calls onBottomReached(19); an empty list
        // binds nothing, so the listener is never called.
        if (position == getItemCount() - 1) {
            onBottomReachedListener.onBottomReached(position);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        LocItemActiveHistoryBinding placesCategoryDtoBinding = DataBindingUtil.inflate(layoutInflater, R.layout.loc_item_active_history, parent, false);
        return new TransactionViewHolder(placesCategoryDtoBinding);
    }

    void setDataSet(List<TransactionsModel.Transaction> category) {
        // Keeps the given list as is and redraws every row.
        transactionList = category;
        notifyDataSetChanged();
    }

    public interface OnBottomReachedListener {
        void onBottomReached(int position);
    }

    private static class TransactionViewHolder extends RecyclerView.ViewHolder {
        private LocItemActiveHistoryBinding binding;

        TransactionViewHolder(LocItemActiveHistoryBinding itemBinding) {
            super(itemBinding.getRoot());
            binding = itemBinding;
        }

        void bindItem(TransactionsModel.Transaction model, String cardId, Boolean isHistoryTransactions, Locale locale) {
            binding.setTransaction(model);
            binding.setCardId(cardId);
            binding.setIsHistoryTransaction(isHistoryTransactions);
            binding.setLocale(locale);
            // Applies the bindings at once instead of on the next frame, so a reused row never
            // shows the previous transaction.
            binding.executePendingBindings();
        }
    }
}
