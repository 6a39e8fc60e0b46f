/*
 * Feeds a RecyclerView with FundPerformanceUIModel rows, each drawn with a three-column table
 * layout through data binding. The list and a colour flag are set from outside. Each bind passes
 * the row's model and the flag to that row's binding.
 */
package com.oblalio.dbsunittrustlanding.ui.fundinformation.pastperformance;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.oblalio.dbsunittrustlanding.databinding.UtlandingLayoutFdPerformance3columnTableBinding;

import java.util.List;

public class PerformanceAdapter extends RecyclerView.Adapter<PerformanceAdapter.PerformanceViewHolder> {

    private List<FundPerformanceUIModel> performanceUIModelList;
    /**
     * Starts true and applies to every row; a change shows only on rows bound after it.
     */
    private boolean colorEnable = true;

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the view asks for no rows before a list is set.
        return performanceUIModelList == null ? 0 : performanceUIModelList.size();
    }

    public void setColorEnable(boolean colorEnable) {
        this.colorEnable = colorEnable;
    }

    /**
     * Stores the reference as given and sends no change notification.
     */
    public void setPerformanceUIModelList(List<FundPerformanceUIModel> performanceUIModelList) {
        this.performanceUIModelList = performanceUIModelList;
    }

    @Override
    public void onBindViewHolder(@NonNull PerformanceViewHolder holder, int position) {
        // Only reached for positions below getItemCount, so the list is non-null here.
        FundPerformanceUIModel performanceModelList = performanceUIModelList.get(position);
        holder.mBinding.setPerformance(performanceModelList);
        holder.mBinding.setValueColorEnable(colorEnable);
        // Binds at once so a recycled row never shows the previous row's values.
        holder.mBinding.executePendingBindings();

    }

    @NonNull
    @Override
    public PerformanceViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        UtlandingLayoutFdPerformance3columnTableBinding tableBinding = UtlandingLayoutFdPerformance3columnTableBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new PerformanceViewHolder(tableBinding);
    }

    public class PerformanceViewHolder extends RecyclerView.ViewHolder {
        /**
         * Kept so onBindViewHolder can reach the row's binding without looking views up again.
         */
        private final UtlandingLayoutFdPerformance3columnTableBinding mBinding;

        public PerformanceViewHolder(UtlandingLayoutFdPerformance3columnTableBinding binding) {
            super(binding.getRoot());
            this.mBinding = binding;
        }
    }


}
