/*
 * Shows a fund's holdings in a RecyclerView, with one data-binding item per FundHoldingModel.
 * getItemCount reads the stored list directly, so setHoldings must supply a non-null list before
 * the RecyclerView asks for the count.
 */
package com.oblalio.dbsunittrustlanding.ui.fundinformation.allocations;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.oblalio.dbsunittrustlanding.databinding.UtlandingItemFundHoldingBinding;
import com.oblalio.dbsunittrustlanding.ui.fundinformation.allocations.model.FundHoldingModel;

import java.util.List;

public class FundHoldingAdapter extends RecyclerView.Adapter<FundHoldingAdapter.FundHoldingViewHolder> {

    private List<FundHoldingModel> holdings;

    @NonNull
    @Override
    public FundHoldingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        UtlandingItemFundHoldingBinding binding = UtlandingItemFundHoldingBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new FundHoldingViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull FundHoldingViewHolder holder, int position) {
        // Binds the model and applies it immediately, so a recycled row does not keep showing the
        // previous holding.
        FundHoldingModel model = holdings.get(position);
        holder.mBinding.setHolding(model);
        holder.mBinding.executePendingBindings();
    }

    /**
     * Keeps the caller's list reference and sends no notify call, so rows already drawn are not
     * refreshed here.
     */
    public void setHoldings(List<FundHoldingModel> holdings) {
        this.holdings = holdings;
    }

    @Override
    public int getItemCount() {
        return holdings.size();
    }

    public class FundHoldingViewHolder extends RecyclerView.ViewHolder {
        private final UtlandingItemFundHoldingBinding mBinding;

        public FundHoldingViewHolder(UtlandingItemFundHoldingBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }
    }
}
