/*
 * Shows an array of category strings as a vertical list of rows, one per entry, and reports each
 * tap to the listener with the tapped row's position. The row count is fixed when the adapter is
 * built. Each bound row gets its title, a separator on every row but the last, and a fresh click
 * handler.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.addpayee;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorsatix.OnItemClickListener2;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;

public class CategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final String[] items;
    /**
     * Number of rows, fixed at construction: the array's length, or 0 for a null array, so no row
     * is ever bound against a null array.
     */
    int itemCount;
    private final OnItemClickListener2 listener;

    CategoryAdapter(String[] items, OnItemClickListener2 listener) {
        this.items = items;
        this.listener = listener;
        this.itemCount = items == null ? 0 : items.length;
    }

    @Override
    public int getItemCount() {
        return itemCount;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final AdapterViewHolder viewHolder = (AdapterViewHolder) holder;
        viewHolder.tvTitle.setText(items[position]);

        // The last row has no separator below it
        if (position == itemCount - 1) {
            viewHolder.separator.setVisibility(View.GONE);
        } else {
            viewHolder.separator.setVisibility(View.VISIBLE);
        }

        // This handler replaces any handler set on a recycled row earlier, so a tap reports the
        // position this row was last bound to.
        viewHolder.itemView.setOnClickListener(v -> listener.onItemClick(v, position));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(2131558547, parent, false);
        return new AdapterViewHolder(view);
    }

    public class AdapterViewHolder extends RecyclerView.ViewHolder {
        @BindView(com.lorsatix.cc_loc.R.id.tv_title)
        DBSTextView tvTitle;
        @BindView(com.lorsatix.fd_create.R.id.separator)
        View separator;

        public AdapterViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }
}
