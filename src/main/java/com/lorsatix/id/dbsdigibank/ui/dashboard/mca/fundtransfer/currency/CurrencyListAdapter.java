/*
 * Shows a list of currency strings in a RecyclerView, one text row per entry, and reports row taps
 * back through ItemClickListener. The adapter holds the caller's list as passed, so that list's
 * size and order decide the rows. Each view holder registers itself as the click handler on its
 * row and forwards the tapped adapter position to the listener.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.mca.fundtransfer.currency;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.qris.R;

import java.util.List;

public class CurrencyListAdapter extends RecyclerView.Adapter<CurrencyListAdapter.CurrencyViewHolder> {

    /**
     * Kept by reference, not copied, so changes to the caller's list appear only after the adapter
     * is notified of them.
     */
    private final List<String> currencies;
    private final ItemClickListener listener;

    public interface ItemClickListener {
        void onItemClick(View view, int position);
    }

    public CurrencyListAdapter(List<String> data, ItemClickListener itemClickListener) {
        this.currencies = data;
        this.listener = itemClickListener;
    }

    @Override
    public int getItemCount() {
        return currencies.size();
    }

    @Override
    public void onBindViewHolder(CurrencyViewHolder holder, int position) {
        holder.titleText.setText(currencies.get(position));
    }

    @NonNull
    @Override
    public CurrencyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View childView = inflater.inflate(R.layout.list_item_select_currency_mca, parent, false);
        return new CurrencyViewHolder(childView);
    }

    public class CurrencyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        DBSTextView titleText;

        CurrencyViewHolder(View itemView) {
            super(itemView);
            titleText = itemView.findViewById(R.id.title_text);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // A null listener is allowed, and taps are then ignored.
            if (listener != null) {
                listener.onItemClick(view, getAdapterPosition());
            }
        }
    }
}
