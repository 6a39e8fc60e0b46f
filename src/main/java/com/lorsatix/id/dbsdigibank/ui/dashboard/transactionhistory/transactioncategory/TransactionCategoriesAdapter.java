/*
 * Shows a vertical list of category names, one row per string, and reports a tapped row to a
 * CategoryClickListener with its position and name. The fragment in this package builds the names
 * in the same order as its sorted categories, so a reported position indexes both lists. Rows are
 * inflated from a layout resource, and each holder's views and click handler are wired when it is
 * constructed.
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
import butterknife.OnClick;

import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;

import java.util.List;

public class TransactionCategoriesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context context;
    private final List<String> categories;
    private final CategoryClickListener listener;

    /**
     * Receives the adapter position and the displayed name. The fragment finds the category by
     * name and uses the position for its budget lookup.
     */
    public interface CategoryClickListener {
        void onCategoryClick(int position, String categoryName);
    }

    TransactionCategoriesAdapter(Context context, List<String> categories, CategoryClickListener listener) {
        this.context = context;
        this.categories = categories;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        TransactionCategoryHolder categoryHolder = (TransactionCategoryHolder) holder;
        categoryHolder.mTitle.setText(categories.get(position));
        // The first row hides its separator so lines appear only between rows. The else branch is
        // needed because a recycled holder keeps the visibility set for an earlier position.
        if(position == 0) {
            categoryHolder.separator.setVisibility(View.GONE);
        }
        else {
            categoryHolder.separator.setVisibility(View.VISIBLE);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View layout = LayoutInflater.from(context).inflate(2131559289,
                parent, false);
        return new TransactionCategoryHolder(layout);
    }

    public class TransactionCategoryHolder extends RecyclerView.ViewHolder {
        @BindView(com.lorsatix.cc_loc.R.id.tv_title)
        DBSTextView mTitle;
        @BindView(com.lorsatix.fd_create.R.id.separator)
        View separator;

        TransactionCategoryHolder(View layout) {
            super(layout);
            // Fills mTitle and separator and sets the row's click handler; they are null until
            // this returns.
            ButterKnife.bind(this, layout);
        }

        @OnClick
        public void onItemClicked() {
            // Reads the holder's position at click time rather than at bind time, so it matches
            // the row as the list stands now.
            int adapterPosition = getAdapterPosition();
            listener.onCategoryClick(adapterPosition, categories.get(adapterPosition));
        }
    }
}
