/*
 * Shows a list of top-up transactions as rows with an icon, title, amount, subtitle and divider. A
 * tapped row's item is reported to the listener and also kept in selectedResponse. Each field is
 * filled only when the item values it needs are non-null.
 */
package com.lorsatix;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsatix.paypurchase_dashboard.ui.landing.txhistory.TopupTransactionsnewResponse;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;

import java.util.List;

public class TopupTransactionsAdapter extends RecyclerView.Adapter<TopupTransactionsAdapter.TransactionViewHolder> {
    TopupTransactionsnewResponse selectedResponse;
    /**
     * Held by reference, not copied, so changes to the caller's list show only after the adapter
     * is notified.
     */
    private List<TopupTransactionsnewResponse> items;
    private OnTransactionClickListener listener;

    public interface OnTransactionClickListener {
        void onTransactionClick(TopupTransactionsnewResponse item);
    }

    public TopupTransactionsAdapter(Context context, List<TopupTransactionsnewResponse> items, OnTransactionClickListener listener) {
        this.items = items;
        this.listener = listener;
    }

    public static Integer getDrawableId(Context context, String drawableIdent) {
        // getIdentifier returns 0 when no drawable has that name.
        return context.getResources().getIdentifier(drawableIdent, "drawable",
                context.getPackageName());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Every position has its own view type, so a holder is only reused at the position it was
        // made for.
        return position;
    }

    @Override
    public void onBindViewHolder(@NonNull TransactionViewHolder holder, int position) {
        TopupTransactionsnewResponse item = items.get(position);

        // A non-null billerType gates the title, but the nickname is what is shown. When a check
        // fails, the view keeps its earlier text.
        if (item.getBillerType() != null) {
            holder.titleView.setText(item.getBillerNickName());
        }
        if (item.getAmount() != null && item.getPlanValue() != null) {
            // Needs both amount and planValue, but only planValue is shown: the "Rp " prefix is
            // removed before formatting, so Rp 50.000 is passed as 50.000.
            holder.amountView.setText(CurrencyFormatter.format(item.getPlanValue().replace("Rp ",""), false));
        }
        if (item.getIssuerName() != null && item.getMeternumber() != null) {
            // Joined as issuer name, a space, a dash, then the meter number.
            holder.subtitleView.setText(item.getIssuerName() + " -" + item.getMeternumber());
        }
        if (item.getWalleticon() != null) {
            // A value such as x.png is looked up as the drawable named x.
            String icon = items.get(position).getWalleticon()
                    .replace(".png","");//drawable name
            holder.iconView.setImageResource(getDrawableId(holder.iconView.getContext(),icon));
        }
        // Only the last row hides its divider. Both branches set visibility because holders can be
        // bound again.
        if(position == items.size() -1) {
            holder.divider.setVisibility(View.GONE);
        }else {
            holder.divider.setVisibility(View.VISIBLE);
        }
        // The click reads items at the position captured in this bind, so rows must be bound again
        // after the list changes.
        holder.itemView.setOnClickListener(view -> {
            if (listener != null) {
                selectedResponse = items.get(position);
                listener.onTransactionClick(selectedResponse);
            }
        });

    }

    @NonNull
    @Override
    public TransactionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_topup_transaction, parent, false);
        return new TransactionViewHolder(view);
    }

    class TransactionViewHolder extends RecyclerView.ViewHolder {
        ImageView iconView;
        DBSTextView titleView;
        DBSTextView amountView;
        DBSTextView subtitleView;
        View divider;

        /**
         * Each id must exist in item_topup_transaction, or the matching field is null.
         */
        TransactionViewHolder(View itemView) {
            super(itemView);
            iconView = itemView.findViewById(R.id.transaction_icon);
            titleView = itemView.findViewById(R.id.transaction_title);
            subtitleView = itemView.findViewById(R.id.transaction_subtitle);
            amountView = itemView.findViewById(R.id.transaction_amount);
            divider = itemView.findViewById(R.id.divider);
        }
    }
}
