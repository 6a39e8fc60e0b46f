/*
 * Shows a loan confirmation as one header row followed by detail rows in a RecyclerView. Position
 * 0 is always the header, bound to a HeaderModal together with the click listener, and every later
 * position maps to list index position minus one. setData replaces header, rows and listener
 * together and redraws the whole list, and the fragment passes a freshly built list on each call.
 */
package com.lorsatix.cc_loc.ui.disburse;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsatix.cc_loc.R;
import com.lorsatix.cc_loc.databinding.LocLoansuccessItemBinding;
import com.lorsatix.cc_loc.databinding.LocLoansuccessItemHeaderBinding;

import java.util.List;

public class LoanConfirmationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Passed to the header binding only; detail rows get no listener.
     */
    public interface LoanConfirmItemClickListener {
        void onInfoItemClick();
    }

    private static final int HEADER = 0;
    private static final int ROW_ITEM = 1;
    private HeaderModal headerModal;
    private List<LoanSuccessItemModal> loanSuccessItems;
    private LoanConfirmItemClickListener clickListener;

    private static class LoanSuccessItemViewHolder extends RecyclerView.ViewHolder {

        LocLoansuccessItemBinding binding;

        LoanSuccessItemViewHolder(final LocLoansuccessItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        void bind(LoanSuccessItemModal item) {
            binding.setData(item);
        }
    }

    private static class LoanSuccessHeaderViewHolder extends RecyclerView.ViewHolder {

        LocLoansuccessItemHeaderBinding binding;

        LoanSuccessHeaderViewHolder(final LocLoansuccessItemHeaderBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        void bind(HeaderModal item) {
            binding.setHeaderData(item);
        }
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows, not even the header; otherwise one extra row is counted
        // for the header, so two detail items give a count of three.
        return loanSuccessItems == null ? 0 : loanSuccessItems.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Only two view types exist, and the header type depends purely on position, not on the
        // data.
        if (position == 0)
            return HEADER;
        else
            return ROW_ITEM;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The casts hold because RecyclerView creates each holder from the view type of its
        // position. For rows, position minus one indexes the list, and the separator is hidden
        // only on the last row: with three rows, position 2 equals getItemCount() minus one and
        // gets GONE.
        if (getItemViewType(position) == HEADER) {
            ((LoanSuccessHeaderViewHolder) holder).binding.setClickListener(clickListener);
            ((LoanSuccessHeaderViewHolder) holder).bind(headerModal);
        } else {
            ((LoanSuccessItemViewHolder) holder).bind(loanSuccessItems.get(position - 1));
            ((LoanSuccessItemViewHolder) holder).binding.separator.setVisibility(position == getItemCount() - 1 ? View.GONE : View.VISIBLE);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == ROW_ITEM) {
            LocLoansuccessItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.loc_loansuccess_item, parent, false);
            return new LoanSuccessItemViewHolder(binding);
        } else if (viewType == HEADER) {
            LocLoansuccessItemHeaderBinding binding = DataBindingUtil.inflate(inflater, R.layout.loc_loansuccess_item_header, parent, false);
            return new LoanSuccessHeaderViewHolder(binding);
        }
        return null;
    }

    /**
     * Replaces all three references without copying and calls notifyDataSetChanged, so every
     * visible row is rebound, including the header with the new listener.
     */
    public void setData(HeaderModal headerModal, List<LoanSuccessItemModal> loanSuccessItems, LoanConfirmItemClickListener clickListener) {
        this.headerModal = headerModal;
        this.clickListener = clickListener;
        this.loanSuccessItems = loanSuccessItems;
        notifyDataSetChanged();
    }
}
