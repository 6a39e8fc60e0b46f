/*
 * Binds a list of banks into RecyclerView rows through data binding, one loc_list_item per bank.
 * Each row gets the shared click listener and its bank. It loses its separator when it is the last
 * row, and shows a tick when its bank name matches the default bank's name ignoring case. The
 * fragment sets the listener and default bank before setData, since the full refresh in setData is
 * what makes those values visible.
 */
package com.lorsatix.cc_loc.ui.banklist;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsatix.cc_loc.R;
import com.lorsatix.cc_loc.databinding.LocListItemBinding;

import java.util.List;

public class BanksListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private BankItemClickListener listener;
    private List<BanksDetailsResponse.BanksList> banksLists;

    private BanksDetailsResponse.BanksList defaultBank;

    private static class BankItemViewHolder extends RecyclerView.ViewHolder {

        LocListItemBinding binding;

        BankItemViewHolder(LocListItemBinding itemBinding) {
            super(itemBinding.getRoot());
            this.binding = itemBinding;
        }

        void bindItem(BanksDetailsResponse.BanksList category) {
            binding.setBankDetails(category);
            // Pushes the bound values into the views now rather than on the next frame, so a
            // recycled row never shows its previous bank.
            binding.executePendingBindings();
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        LocListItemBinding binding = DataBindingUtil.inflate(layoutInflater,
                R.layout.loc_list_item, parent, false);
        return new BankItemViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever builds BankItemViewHolder.
        BankItemViewHolder viewHolder=((BankItemViewHolder)holder);
        viewHolder.binding.setClickListener(listener);
        viewHolder.bindItem(banksLists.get(position));

        // Both branches set visibility because rows are recycled and may carry the previous row's
        // state.
        if (position == getItemCount() - 1) {
            viewHolder.binding.seperator.setVisibility(View.GONE);
        } else {
            viewHolder.binding.seperator.setVisibility(View.VISIBLE);
        }

        if ((defaultBank != null)&&(defaultBank.getBankName().equalsIgnoreCase( banksLists.get(position).getBankName()) )){
            viewHolder.binding.locImageTick.setVisibility(View.VISIBLE);
        } else {
            viewHolder.binding.locImageTick.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // A list not yet supplied counts as zero rows.
        return (banksLists != null) ? banksLists.size() : 0;
    }

    public void setData(List<BanksDetailsResponse.BanksList> banksList) {
        this.banksLists = banksList;
        notifyDataSetChanged();
    }

    public void setListener(BankItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Does not notify the RecyclerView; call before setData, or the tick state updates only as
     * rows rebind.
     */
    public void setDefaultBank(BanksDetailsResponse.BanksList defaultBank) {
        this.defaultBank = defaultBank;
    }
}
