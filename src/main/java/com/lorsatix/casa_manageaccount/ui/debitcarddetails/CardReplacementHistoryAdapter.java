/*
 * Shows card replacement records in a RecyclerView. setUpData stores the list and asks for a full
 * rebind, onCreateViewHolder inflates one data-bound row per holder, and onBindViewHolder hands
 * each record to its row binding. Until setUpData is called the list is null, the count is zero
 * and no rows are created.
 */
package com.lorsatix.casa_manageaccount.ui.debitcarddetails;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsatix.casa_manageaccount.R;
import com.lorsatix.casa_manageaccount.databinding.CasaDetCardreplacementHistoryItemBinding;

import java.util.List;

public class CardReplacementHistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<CardReplacementHistoryDataModel> historyDataModelList;

    @Override
    public int getItemCount() {
        return historyDataModelList == null ? 0 : historyDataModelList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever returns an ItemHolder.
        ItemHolder itemHolder = (ItemHolder) holder;
        itemHolder.bind(historyDataModelList.get(position));
        // With three records, rows 0 and 1 show the separator and row 2 hides it. Visibility is
        // set both ways because a recycled row keeps whatever its previous binding left.
        itemHolder.binding.separator.setVisibility(position == getItemCount() - 1 ? View.GONE : View.VISIBLE);
    }

    /**
     * Keeps the given list itself rather than a copy, and redraws every row.
     */
    public void setUpData(List<CardReplacementHistoryDataModel> list) {
        historyDataModelList = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        CasaDetCardreplacementHistoryItemBinding replacementHistoryItemBinding =
                DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.casa_det_cardreplacement_history_item, parent, false);
        return new ItemHolder(replacementHistoryItemBinding);
    }

    private static class ItemHolder extends RecyclerView.ViewHolder {
        CasaDetCardreplacementHistoryItemBinding binding;

        public ItemHolder(CasaDetCardreplacementHistoryItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        void bind(CardReplacementHistoryDataModel dataModel) {
            // executePendingBindings applies the new record at once, so a recycled row does not
            // briefly show the old record.
            binding.setCardDetails(dataModel);
            binding.executePendingBindings();
        }
    }
}
