/*
 * Feeds a RecyclerView with account rows for a dropdown, each row inflated from a data-binding
 * layout and filled from an AccountDetailsModel. setData stores the context and list and rebinds
 * every row. onBindViewHolder then gives each row the click listener, the currency symbol, the
 * bound model and a name chosen by pocket eligibility. The listener is read at bind time, so a
 * listener set later reaches only rows bound after that.
 */
package com.lorsatix.casa_transactionhistory.ui.dropdownlist;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsatix.casa_transactionhistory.R;
import com.lorsatix.casa_transactionhistory.base.CasaTransactionMFE;
import com.lorsatix.casa_transactionhistory.databinding.CasaThAccountDropdownItemBinding;
import com.lorsatix.casa_transactionhistory.utils.Utils;

import java.lang.ref.WeakReference;
import java.util.List;

public class AccountListAdapter  extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private AccountClickListener listener;
    private List<AccountDetailsModel> accountList;
    private Context context;

    @Override
    public int getItemCount() {
        // A null list, as before setData has run, counts as zero rows, so nothing is drawn.
        return (accountList != null) ? accountList.size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holderRoot, int pos) {
        AccountItemViewHolder holder = (AccountItemViewHolder) holderRoot;
        holder.binding.setClickListener(listener);
        // The currency symbol is computed from this row's model, with the stored context passed
        // wrapped in a WeakReference.
        holder.binding.rp.setText(Utils.getCurSymbol(new WeakReference<>(context), accountList.get(pos)));
        holder.bindItem(accountList.get(pos));

        // Only the last row hides its separator; with five accounts only position 4 is GONE. Both
        // branches set visibility because holders are recycled and may carry the other state.
        if (pos == getItemCount() - 1) {
            holder.binding.separator.setVisibility(View.GONE);
        } else {
            holder.binding.separator.setVisibility(View.VISIBLE);
        }
        // Pocket-eligible accounts prefer the nickname and fall back to the account name when it
        // is null. Their account number shows only when the provider's showPocketDetail is true;
        // otherwise it is INVISIBLE, which keeps its space in the row.
        if(Utils.isEligibleForMaxiPocket(accountList.get(pos))){
            if(accountList.get(pos).getAcctNickName()!=null){
                holder.binding.bankName.setText(accountList.get(pos).getAcctNickName());
            }else{
                holder.binding.bankName.setText(accountList.get(pos).getAcctName());
            }
            holder.binding.accNum.setVisibility(CasaTransactionMFE.getInstance().getProvider().showPocketDetail() ? View.VISIBLE : View.INVISIBLE);
        }else{
            holder.binding.bankName.setText(accountList.get(pos).getAcctName());
            // Set back to VISIBLE because a recycled holder may have been made INVISIBLE by the
            // pocket branch.
            holder.binding.accNum.setVisibility(View.VISIBLE);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        CasaThAccountDropdownItemBinding accountBinding =
                DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.casa_th_account_dropdown_item, parent, false);
        return new AccountItemViewHolder(accountBinding);
    }

    /**
     * Stores the caller's list reference itself, then rebinds all rows; changes made to that list
     * later appear only on the next rebind.
     */
    public void setData(Context context, List<AccountDetailsModel> accountList) {
        this.context = context;
        this.accountList = accountList;
        notifyDataSetChanged();
    }

    public void setListener(AccountClickListener l) {
        listener = l;
    }


    /**
     * Keeps the generated binding so row views are reached directly. bindItem sets the row model
     * and executes pending bindings at once, so the row shows the new data immediately rather than
     * on the next frame.
     */
    private static class AccountItemViewHolder extends RecyclerView.ViewHolder {
        CasaThAccountDropdownItemBinding binding;

        AccountItemViewHolder(@NonNull CasaThAccountDropdownItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
        void bindItem(AccountDetailsModel item) {
            binding.setRowData(item);
            binding.executePendingBindings();
        }
    }
}
