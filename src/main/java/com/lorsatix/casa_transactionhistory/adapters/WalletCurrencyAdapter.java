/*
 * Shows currency wallets from McaWalletModel items and highlights the entry at selectedPosition
 * with the selected background and colour, while the others are greyed out. setData supplies the
 * context, the list and the starting selection together, and it must run before the adapter is
 * asked for a count or binds rows, because walletList and context are only assigned there. Tapping
 * the currency symbol of a different item reports it to WalletClickListener, moves
 * selectedPosition and rebinds every row so the highlight follows.
 */
package com.lorsatix.casa_transactionhistory.adapters;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.appdynamics.eumagent.runtime.b;
import com.lorsatix.casa_transactionhistory.R;
import com.lorsatix.casa_transactionhistory.databinding.CasaThCurrencyWalletItemBinding;
import com.lorsatix.casa_transactionhistory.model.McaWalletModel;
import com.lorsatix.casa_transactionhistory.ui.fragment.WalletClickListener;
import com.lorsatix.ViewUtils2;

import java.util.List;

public class WalletCurrencyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<McaWalletModel> walletList;
    private Context context;
    /**
     * Index of the highlighted wallet. It is set from setData and updated by taps in bindData.
     */
    private int selectedPosition=0;
    private WalletClickListener listener;

    @Override
    public int getItemCount() {
        return walletList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        WalletCurrencyAdapter.WalletViewHolder holder = ((WalletCurrencyAdapter.WalletViewHolder)viewHolder);
        // Styling is chosen on every bind, so rows recycled from the selected position lose the
        // highlight when they are reused elsewhere.
        if (position == selectedPosition) {
            holder.changeTextColor(context.getResources().getDrawable(R.drawable.casa_th_wallet_bg), context.getResources().getColor(R.color.casa_th_colorB1));
        } else {
            holder.changeTextColor(context.getResources().getDrawable(R.drawable.casa_th_wallet_unselcted), context.getResources().getColor(R.color.casa_th_grey));
        }
        holder.bindData(walletList.get(position), position);
    }

    /**
     * Replaces the list, context and selection at once and rebinds all rows. The list is kept by
     * reference.
     */
    public void setData(Context context, List<McaWalletModel> list, int position) {
        this.context = context;
        this.walletList = list;
        this.selectedPosition = position;
        notifyDataSetChanged();
    }

    public void setListener(WalletClickListener listener) {
        this.listener = listener;

    }

    @NonNull
    @Override
    public WalletViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new WalletViewHolder(DataBindingUtil.inflate(
                LayoutInflater.from(viewGroup.getContext()),
                R.layout.casa_th_currency_wallet_item, viewGroup, false));
    }

    class WalletViewHolder extends RecyclerView.ViewHolder {
        CasaThCurrencyWalletItemBinding binding;

        WalletViewHolder(CasaThCurrencyWalletItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Width is fixed once per holder at creation, not on each bind.
            cropView(binding.getRoot(), 2.25f);
        }

        private void bindData(McaWalletModel walletItem, int position) {
            binding.setWalletCurrencyItem(walletItem);
            // The lambda passed to b.B with currencySymbol ignores taps on the already selected
            // item. Otherwise it notifies the listener first, then moves the selection and rebinds
            // all rows.
            b.B(binding.currencySymbol, view -> {
                if (selectedPosition != position) {
                    listener.onItemClicked(walletItem, position);
                    selectedPosition = position;
                    notifyDataSetChanged();
                }
            });
            binding.executePendingBindings();
        }

        // Sets the item width so that roughly `multiplier` items fit across the screen
        private void cropView(final View view, float multiplier) {
            final int targetHeight;
            final int targetWidth;
            targetHeight = (ViewUtils2.getScreenSize()[0]) / (int) multiplier;
            // With a first screen-size value of 1080 and a multiplier of 2.25: (int) 2.25 is 2, so
            // the base is 540. The fraction 0.25 gives 540 * 0.25 = 135, and 135 / 2 = 67 in
            // integer division, so the width is 540 - 67 = 473.
            targetWidth = targetHeight - (int) (targetHeight * (multiplier - (int) multiplier)) / (int) multiplier;
            view.getLayoutParams().width = targetWidth;
        }

        /**
         * Applies the selected or unselected look: the background goes on the symbol, and one
         * colour goes on both the name and the amount texts.
         */
        public void changeTextColor(Drawable drawablebg, int colorscheme) {
            binding.currencySymbol.setBackground(drawablebg);
            binding.walletCurrencyName.setTextColor(colorscheme);
            binding.walletAmount.setTextColor(colorscheme);
        }
    }

}
