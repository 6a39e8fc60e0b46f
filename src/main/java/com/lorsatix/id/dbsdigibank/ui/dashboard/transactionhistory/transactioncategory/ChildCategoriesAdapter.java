/*
 * Shows a list of child category names in a RecyclerView, one row each. Each row gets a title and
 * a separator, and the separator is hidden on the last row. A tap reports the row's name and
 * position to the OnCategoryClickListener passed in.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.transactionhistory.transactioncategory;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;

import java.util.List;

class ChildCategoriesAdapter extends RecyclerView.Adapter<ChildCategoriesAdapter.ChildCategoriesHolder> {

    private final Context context;
    /**
     * Stored as given; the row count is read from it on every getItemCount call.
     */
    private final List<String> categories;
    private final OnCategoryClickListener listener;

    public ChildCategoriesAdapter(Context context, List<String> categories, OnCategoryClickListener listener) {
        this.context = context;
        this.categories = categories;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ChildCategoriesHolder holder, final int position) {
        holder.mTitle.setText(categories.get(position));

        // Only the last row loses its separator. With 3 items, position 2 is GONE while positions
        // 0 and 1 stay VISIBLE, and every rebind resets the state for recycled views.
        if (position == getItemCount() - 1) {
            holder.separator.setVisibility(View.GONE);
        } else {
            holder.separator.setVisibility(View.VISIBLE);
        }

        // The lambda captures the position from bind time. A tap then passes that row's name and
        // index to the listener.
        holder.itemView.setOnClickListener(view -> listener.onCategoryClick(categories.get(position), position));
    }

    @Override
    public @NonNull
    ChildCategoriesHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(2131559291, parent, false);
        return new ChildCategoriesHolder(view);
    }

    class ChildCategoriesHolder extends RecyclerView.ViewHolder {

        @BindView(com.lorsatix.cc_loc.R.id.tv_title)
        DBSTextView mTitle;
        @BindView(com.lorsatix.fd_create.R.id.separator)
        View separator;

        ChildCategoriesHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnCategoryClickListener {

        void onCategoryClick(String category, int position);
    }
}
