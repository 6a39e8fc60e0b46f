/*
 * Feeds a RecyclerView with one row per currency balance, showing the currency beside its
 * formatted amount. Each row is inflated from one layout, and its text views are looked up once in
 * the view holder. Binding then only reads the list entry at the given position. The list passed
 * in is held by reference, so later changes to it appear once the adapter is notified.
 */
package com.lorsatix;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;

import java.util.ArrayList;
import java.util.List;

public class CurrencyAdapter extends RecyclerView.Adapter<CurrencyAdapter.CurrencyViewHolder> {

    private Context context;
    private List<CurrencyBalance> items = new ArrayList<>();


    public  CurrencyAdapter(List<CurrencyBalance> items, Context context){
        this.items = items;
        this.context = context;

    }

    @NonNull
    @Override
    public CurrencyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View convertView = LayoutInflater.from(parent.getContext())
                .inflate(LayoutIds7.item_currency_balance, parent, false);
        CurrencyViewHolder holder = new CurrencyViewHolder(convertView);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull CurrencyViewHolder holder, int position) {

        CurrencyBalance currencyBalance = items.get(position);

        holder.currencyText.setText(currencyBalance.getCurrency());
        // The BigDecimal is turned into its string form first, so the formatter works on text
        // rather than on the number.
        String amount = FormatUtils2.formatDecimalAmount(currencyBalance.getBigDecimal().toString());
        holder.amountText.setText(amount );

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public long getItemId(int position) {
        // Ids are plain positions, so an id names a slot in the list rather than a particular
        // balance.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position reports its own view type, so the recycler pool keeps rows apart and a
        // holder is reused only for the same position.
        return position;
    }

    /**
     * Caches the row's views, found once when the row is inflated, so binding does not search the
     * view tree again.
     */
    class CurrencyViewHolder extends RecyclerView.ViewHolder{

        DBSTextView currencyText;
        DBSTextView amountText;
        View dividerBottom;
        View dividerTop;

        CurrencyViewHolder(View view) {
            super(view);

            currencyText = (DBSTextView)view.findViewById(ViewIds.currency_text);
            amountText = (DBSTextView) view.findViewById(ViewIds.amount_text);
            dividerTop = view.findViewById(ViewIds.divider_top);
            dividerBottom = view.findViewById(ViewIds.divider_bottom);
        }
    }
}
