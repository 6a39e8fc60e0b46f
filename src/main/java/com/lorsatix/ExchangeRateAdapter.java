/*
 * RecyclerView adapter for an exchange-rate list built from ForexRateItem rows of three kinds: a
 * header showing shared text, a rate row with currency, buy and sell rates, and a refresh action
 * row. Each item's own getItemType drives both getItemViewType and the bind switch, so holder
 * creation and binding agree on the type. updateItems swaps the list and the header text together
 * and redraws everything. A click on the action row goes to the Refreshable listener.
 */
package com.lorsatix;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsatix.fd_create_extn.R;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;

import java.util.List;

public class ExchangeRateAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    /**
     * One text serves every header row; only updateItems replaces it.
     */
    private String headerText;
    private List<ForexRateItem> items;
    /**
     * These values must match what ForexRateItem.getItemType returns; any other type gets no
     * holder from onCreateViewHolder and is skipped in binding.
     */
    private static final int TYPE_DASH_ITEM = 1;
    private static final int TYPE_RATE_ITEM = 2;
    private static final int TYPE_ACTION_ITEM = 3;
    /**
     * May be null; onActionClick checks it before calling refresh.
     */
    private final Refreshable listener;

    public ExchangeRateAdapter(List<ForexRateItem> items, Refreshable listener, String headerText) {
        this.items = items;
        this.listener = listener;
        this.headerText = headerText;
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).getItemType();
    }

    public void updateItems(List<ForexRateItem> items, String headerText) {
        this.items = items;
        this.headerText = headerText;
        // Full refresh: every visible row is rebound, with no per-item change animations.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }


    public static class TextViewHolder extends RecyclerView.ViewHolder {


        private final DBSTextView textView;

        public TextViewHolder(@NonNull View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.header_tv);

        }

        static DBSTextView getTextView(TextViewHolder holder) {
            return holder.textView;
        }
    }

    public static class RateViewHolder extends RecyclerView.ViewHolder {

        private final DBSTextView currencyView;
        private final DBSTextView buyRateView;
        private final DBSTextView sellRateView;

        public RateViewHolder(@NonNull View itemView) {
            super(itemView);
            currencyView = itemView.findViewById(R.id.txt_currency);
            buyRateView = itemView.findViewById(R.id.buy_rate_tv);
            sellRateView = itemView.findViewById(R.id.sell_rate_tv);
        }

        static DBSTextView getBuyRateView(RateViewHolder holder) {
            return holder.buyRateView;
        }

        static DBSTextView getCurrencyView(RateViewHolder holder) {
            return holder.currencyView;
        }

        static DBSTextView getSellRateView(RateViewHolder holder) {
            return holder.sellRateView;
        }

    }

    public static class ActionViewHolder extends RecyclerView.ViewHolder {

        private final DBSTextView textView;

        public ActionViewHolder(@NonNull View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.btn_ref);

        }

        static DBSTextView getTextView(ActionViewHolder holder) {
            return holder.textView;
        }

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // The casts hold because onCreateViewHolder built this holder from the same getItemType
        // value for this position; a mismatched holder would throw ClassCastException.
        switch (items.get(position).getItemType()) {
            case TYPE_DASH_ITEM:
                TextViewHolder.getTextView((TextViewHolder) holder).setText(headerText);
                break;
            case TYPE_RATE_ITEM:
                // Currency, buy and sell texts come straight from the item with no formatting
                // here.
                RateViewHolder.getCurrencyView((RateViewHolder) holder).setText(items.get(position).getCurrency());
                RateViewHolder.getBuyRateView((RateViewHolder) holder).setText(items.get(position).getBuyRate());
                RateViewHolder.getSellRateView((RateViewHolder) holder).setText(items.get(position).getSellRate());
                break;
            case TYPE_ACTION_ITEM:
                // The listener is set again at each bind, so a recycled action row always calls
                // back into this adapter's listener.
                ActionViewHolder.getTextView((ActionViewHolder) holder).setOnClickListener(v -> onActionClick(v));
                break;
            default:
                break;
        }

    }

    @Nullable
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        switch (viewType) {
            case TYPE_DASH_ITEM:
                // Each type inflates its own layout without attaching it to parent, because
                // RecyclerView adds the row itself.
                return new TextViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_header, parent, false));
            case TYPE_RATE_ITEM:
                return new RateViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.forex_rate_row_item, parent, false));
            case TYPE_ACTION_ITEM:
                return new ActionViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_exchange_rate_refresh, parent, false));
            default:
                return null;
        }


    }

    private void onActionClick(View v) {
        // The clicked view is not used; only the listener's refresh is triggered.
        if (null != listener) listener.refresh();
    }
}
