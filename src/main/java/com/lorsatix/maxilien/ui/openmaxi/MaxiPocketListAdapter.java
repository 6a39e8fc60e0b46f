/*
 * Shows account details as a list, with one row per account. setData replaces the whole list and
 * redraws it, and setListener stores the callback. On each bind, onBindViewHolder gives that
 * callback to the row's layout and fills the row with the item's amount, nickname and model.
 */
package com.lorsatix.maxilien.ui.openmaxi;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsatix.maxilien.R;
import com.lorsatix.maxilien.databinding.MaxipocketItemBinding;
import com.lorsatix.maxilien.ui.openmaxi.model.OtherAccountsResponse;

import java.util.ArrayList;

public class MaxiPocketListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Null until setData runs; getItemCount then reports zero rows.
     */
    private ArrayList<OtherAccountsResponse.AcctDetl> acctDetl;
    private MaxiPocketItemClickListener listener;

    @Override
    public int getItemCount() {
        return acctDetl != null ? acctDetl.size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Every holder comes from onCreateViewHolder, which creates only this type.
        MaxiPocketItemViewHolder viewHolder = (MaxiPocketItemViewHolder) holder;
        // The listener is set again on each bind, so a listener set after rows are shown applies
        // as rows are rebound.
        viewHolder.binding.setPocketlistClickListener(listener);
        viewHolder.bindItem(acctDetl.get(position));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        MaxipocketItemBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()), R.layout.maxipocket_item, parent, false);
        return new MaxiPocketItemViewHolder(binding);
    }

    public void setData(ArrayList<OtherAccountsResponse.AcctDetl> acctDetl) {
        this.acctDetl = acctDetl;
        // Refreshes every row, with no per-item change tracking.
        notifyDataSetChanged();
    }

    public void setListener(MaxiPocketItemClickListener maxiPocketItemClick) {
        this.listener = maxiPocketItemClick;
    }

    private static class MaxiPocketItemViewHolder extends RecyclerView.ViewHolder {
        MaxipocketItemBinding binding;

        MaxiPocketItemViewHolder(MaxipocketItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        void bindItem(OtherAccountsResponse.AcctDetl acctDetl) {
            binding.setAmount(acctDetl.getLedgerAmt());
            binding.setPockettitle(acctDetl.getAcctNickName());
            binding.setOtherAccountsModel(acctDetl);
            // Applies the bindings at once, so a recycled row shows its new item before it is
            // drawn.
            binding.executePendingBindings();
        }
    }
}
