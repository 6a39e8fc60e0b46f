/*
 * Shows the list of offers in a RecyclerView, with one data-bound row per offer. setData swaps in
 * the list and currency and redraws every row, and setListener supplies the click handler that
 * each row gets when it is bound. Rows are inflated from maxilien_item, and the separator is
 * hidden only on the last row.
 */
package com.lorsatix.maxilien.ui.openmaxi;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsatix.maxilien.R;
import com.lorsatix.maxilien.databinding.MaxilienItemBinding;

import java.util.List;

/**
 * <h1>MaxiLienListAdapter</h1>
 * This class is an adapter to be used in recycler view
 */
public class MaxiLienListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Held by reference, not copied. It stays null until setData is called, and getItemCount then
     * reports zero, so no row is bound.
     */
    private List<MaxiLienListResponse.MaxilienOffer> maxiLienOfferList;
    private String currency;
    private MaxiLienItemClickListener listener;

    @Override
    public int getItemCount() {
        return maxiLienOfferList != null ? maxiLienOfferList.size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only creates MaxiLienItemViewHolder.
        MaxiLienItemViewHolder maxiLienItemViewHolder = (MaxiLienItemViewHolder) holder;
        // The listener is applied on every bind, so a row bound before setListener gets it only
        // when it is bound again.
        maxiLienItemViewHolder.binding.setClickListener(listener);
        maxiLienItemViewHolder.bindItem(maxiLienOfferList.get(position), currency);
        // Both branches set visibility because holders are recycled. With 3 items, position 2
        // hides the separator, and if that holder is later reused for position 0 it must show it
        // again.
        if (position == getItemCount() - 1) {
            maxiLienItemViewHolder.binding.separator.setVisibility(View.GONE);
        } else {
            maxiLienItemViewHolder.binding.separator.setVisibility(View.VISIBLE);
        }

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because RecyclerView attaches row views itself.
        MaxilienItemBinding maxilienItemBinding = DataBindingUtil.inflate(layoutInflater, R.layout.maxilien_item, parent, false);
        return new MaxiLienItemViewHolder(maxilienItemBinding);
    }

    public void setData(List<MaxiLienListResponse.MaxilienOffer> maxiLienOfferList, String currency) {
        this.maxiLienOfferList = maxiLienOfferList;
        this.currency = currency;
        // A full rebind also recomputes which row is now last, so separators stay correct after
        // the size changes.
        notifyDataSetChanged();
    }

    public void setListener(MaxiLienItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * <h1>MaxiLienItemViewHolder</h1>
     * This class is a view holder being used for recycler view
     */
    private static class MaxiLienItemViewHolder extends RecyclerView.ViewHolder {
        MaxilienItemBinding binding;

        MaxiLienItemViewHolder(MaxilienItemBinding maxilienItemBinding) {
            super(maxilienItemBinding.getRoot());
            this.binding = maxilienItemBinding;
        }

        void bindItem(MaxiLienListResponse.MaxilienOffer maxiLienOfferList, String curr) {
            binding.setRowValue(maxiLienOfferList);
            binding.setCurrency(curr);
            // Applies the bound values at once, so the row shows the right content before
            // RecyclerView measures it.
            binding.executePendingBindings();
        }
    }
}
