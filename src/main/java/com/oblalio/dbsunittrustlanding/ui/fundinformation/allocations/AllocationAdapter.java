/*
 * Shows a fund's asset-allocation rows in a RecyclerView, binding each AssetAllocation and a color
 * into an inflated data-binding item. getItemCount reads the stored list directly, so
 * setAllocations must supply a non-null list before the RecyclerView asks for the count. The
 * colors come from a resource integer array that is loaded when holders are created.
 */
package com.oblalio.dbsunittrustlanding.ui.fundinformation.allocations;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.oblalio.dbsunittrustlanding.R;
import com.oblalio.dbsunittrustlanding.databinding.UtlandingItemFundAllocationBinding;
import com.oblalio.dbsunittrustlanding.ui.fundinformation.allocations.model.FundAllocationModel;

import java.util.List;

public class AllocationAdapter extends RecyclerView.Adapter<AllocationAdapter.AllocationViewHolder> {

    private List<FundAllocationModel.AssetAllocation> allocations;
    /**
     * Filled in onCreateViewHolder, which runs for a holder before that holder is bound, so it is
     * set by the time onBindViewHolder indexes it.
     */
    private int[] colors;

    @NonNull
    @Override
    public AllocationViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        UtlandingItemFundAllocationBinding binding = UtlandingItemFundAllocationBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        colors = parent.getResources().getIntArray(R.array.utlanding_fund_allocation_pie_chart_color);
        return new AllocationViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull AllocationViewHolder holder, int position) {
        FundAllocationModel.AssetAllocation allocation = allocations.get(position);
        holder.mBinding.setAllocation(allocation);
        /*
         when index<=3, then index:0, 1, 2, 3; while when index > 3 then index%4, then index: 4%4 = 0;5->1; 6->2; 7->3;8->0, so for the colors, repeat every 4 values
         */
        holder.mBinding.setColor(colors[position % 4]);
        // Applies the new values at once rather than on the next frame, so a recycled row does not
        // briefly show the previous allocation.
        holder.mBinding.executePendingBindings();
    }

    /**
     * Stores the reference without notifying observers, so rows already drawn change only after a
     * later notify or rebind.
     */
    public void setAllocations(List<FundAllocationModel.AssetAllocation> allocations) {
        this.allocations = allocations;
    }

    @Override
    public int getItemCount() {
        return allocations.size();
    }

    public class AllocationViewHolder extends RecyclerView.ViewHolder {
        private final UtlandingItemFundAllocationBinding mBinding;

        public AllocationViewHolder(UtlandingItemFundAllocationBinding binding) {
            super(binding.getRoot());
            this.mBinding = binding;
        }
    }

}
