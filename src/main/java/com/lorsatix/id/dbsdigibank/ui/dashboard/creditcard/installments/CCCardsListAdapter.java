/*
 * Binds a list of StatusHolder rows to a title/subtitle row layout for CCCardsFragment. The list
 * is held by reference, so the adapter shows whatever the caller has placed in it. Only the last
 * row has its separator hidden. Taps go through notifyCardSelected, which decides whether the
 * listener hears about them.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.installments;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorsatix.StringUtils4;
import com.lorsatix.StatusHolder;

import java.util.List;

/**
 * Shows StatusHolder rows, with the label as title and the value as an optional subtitle. A tap
 * on a card row passes that row to the listener.
 */
public class CCCardsListAdapter extends RecyclerView.Adapter<CCCardsListAdapter.ViewHolder> {

    private final Context context;
    /**
     * This is the same list object the caller passed in. A null list counts as zero rows.
     */
    private final List<StatusHolder> items;
    private final CardSelectListener listener;

    CCCardsListAdapter(Context context, List<StatusHolder> items,
                       CardSelectListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(CCCardsListAdapter.ViewHolder holder, int position) {
        StatusHolder holderItem = items.get(position);
        holder.mTvTitle.setText(holderItem.getLabel());
        // An empty value, as on the header row, hides the subtitle. The else branch is needed
        // because recycled holders keep the visibility left by their previous row.
        if (StringUtils4.isNotEmpty(holderItem.getValue())) {
            holder.mTvSubTitle.setVisibility(View.VISIBLE);
            holder.mTvSubTitle.setText(holderItem.getValue());
        } else {
            holder.mTvSubTitle.setVisibility(View.GONE);
        }

        // With four rows, only position 3 drops its separator.
        if (position == getItemCount() - 1) {
            holder.separator.setVisibility(View.GONE);
        } else {
            holder.separator.setVisibility(View.VISIBLE);
        }

        // Replaces any click listener from an earlier bind, and captures this row's item rather
        // than its position.
        holder.itemView.setOnClickListener(v-> notifyCardSelected(holderItem,v));
    }

    private void notifyCardSelected(StatusHolder item, View v) {
        // The header row is no card: only card rows carry a card ID as key.
        if (item.getKey() != null) {
            listener.onCardSelected(item);
        }
    }

    @Override
    public CCCardsListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        view = LayoutInflater.from(context).inflate(2131558549, parent,
                false);
        return new CCCardsListAdapter.ViewHolder(view);
    }

    public interface CardSelectListener {
        void onCardSelected(StatusHolder item);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(com.lorsatix.cc_loc.R.id.tv_title)
        public TextView mTvTitle;
        @BindView(com.lorsatix.cc_loc.R.id.tvSubTitle)
        public TextView mTvSubTitle;
        @BindView(com.lorsatix.fd_create.R.id.separator)
        View separator;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
