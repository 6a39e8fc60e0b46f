/*
 * Feeds a list of RSPModel entries into a RecyclerView. onCreateViewHolder inflates one data-bound
 * row per holder, and onBindViewHolder hands each row its model and a position label.
 * setAllocations must supply a list before the RecyclerView asks for a count, because getItemCount
 * reads it without a null check. Replacing the list does not notify the RecyclerView, so the
 * caller must trigger the refresh.
 */
package com.oblalio.dbsunittrustlanding.ui.holdingdetail.model;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.oblalio.dbsunittrustlanding.databinding.UtlandingItemFundRspBinding;

import java.util.List;

public class RSPAdapter extends RecyclerView.Adapter<RSPAdapter.AllocationViewHolder> {

    /**
     * Held by reference, so later changes to the caller's list show up on the next bind.
     */
    private List<RSPModel> rspModels;

    @Override
    public int getItemCount() {
        return rspModels.size();
    }

    public void setAllocations(List<RSPModel> allocations) {
        this.rspModels = allocations;
    }

    @Override
    public void onBindViewHolder(@NonNull AllocationViewHolder holder, int position) {
        RSPModel rspModel = rspModels.get(position);
        holder.mBinding.setRspModel(rspModel);
        // A lone entry gets an empty label, so a single plan shows no number; with several, labels
        // are one-based, e.g. positions 0, 1, 2 become "1", "2", "3".
        if (rspModels.size() == 1) {
            holder.mBinding.setPosition(position == 0 ? "" : String.valueOf(position));
        } else holder.mBinding.setPosition(position == 0 ? "1" : String.valueOf(position + 1));
        // Applies the new variables now rather than on the next frame, so a recycled row never
        // shows the previous model.
        holder.mBinding.executePendingBindings();
    }

    @NonNull
    @Override
    public AllocationViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        UtlandingItemFundRspBinding binding = UtlandingItemFundRspBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new AllocationViewHolder(binding);
    }


    public class AllocationViewHolder extends RecyclerView.ViewHolder {
        private final UtlandingItemFundRspBinding mBinding;

        public AllocationViewHolder(UtlandingItemFundRspBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }
    }

}
