/*
 * Lists exchange rates in a RecyclerView, with one text row per rate in the form "1 <currency> =
 * <rate> <label>" and the rate formatted to two decimals. Every row except the last gets bottom
 * padding from a dimension resource.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.investments;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorsatix.DigibankUtils;
import com.lorsatix.ExchangeRate;
import com.lorsatix.changepin.R;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;

import java.util.List;

public class ExchangeRatesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    /**
     * Computed once from the list size at construction, so later changes to the list do not update
     * it. An empty list gives -1, which no position matches.
     */
    private final int lastIndex;
    private final List<ExchangeRate> rates;

    public ExchangeRatesAdapter(Context context, List<ExchangeRate> rates) {
        this.context = context;
        this.rates = rates;
        this.lastIndex = rates.size() - 1;
    }

    public class AdapterViewHolder extends RecyclerView.ViewHolder {
        @BindView(2131366610)
        DBSTextView tv;

        public AdapterViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public int getItemCount() {
        return this.rates.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        AdapterViewHolder adapterViewHolder = (AdapterViewHolder) holder;
        // The last row gets no bottom spacing.
        if (position == this.lastIndex) {
            // Padding is set in both branches because a recycled holder keeps the padding of the
            // row it showed before.
            adapterViewHolder.tv.setPadding(0, 0, 0, 0);
        } else {
            adapterViewHolder.tv.setPadding(0, 0, 0, this.context.getResources().getDimensionPixelSize(R.dimen.dimen_3));
        }
        adapterViewHolder.tv.setText(String.format("1 %s = %s %s", this.rates.get(position).getRefCur(), DigibankUtils.formatDecimalTwoPlaces(this.rates.get(position).getRate()), this.context.getString(2131889588)));
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // The view type is ignored; every row uses the same layout.
        int layoutIdForListItem = 2131559192;
        // Passing the parent resolves layout params, and attachToRoot false leaves attaching the
        // row to the RecyclerView.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(layoutIdForListItem, viewGroup, false);
        return new AdapterViewHolder(view);
    }
}
