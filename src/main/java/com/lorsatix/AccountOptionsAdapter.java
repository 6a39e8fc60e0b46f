/*
 * Feeds a RecyclerView with a mixed list of ViewTyped items and picks one of three row layouts
 * from each item's view type. Category and grid rows each hold a nested RecyclerView with its own
 * OptionAdapter, laid out in a grid of spanCount columns. Taps inside those nested grids go back
 * through the shared OnOptionClickListener, together with the outer item at that row's position.
 * The list, span count and listener live on the adapter and the inner view holders read them, so
 * all three are expected to be set before rows are created.
 */
package com.lorsatix;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsatix.mfecore.util.ViewTrackerBase;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;

import java.util.ArrayList;

public class AccountOptionsAdapter extends RecyclerView.Adapter<BindableViewHolder> {

    private final LayoutInflater inflater;

    /**
     * Read only when a category or grid view holder is constructed, so a new value reaches rows
     * created afterwards, not rows already built.
     */
    private int spanCount;

    private ArrayList<? extends ViewTyped> options;

    private OnOptionClickListener listener;

    public AccountOptionsAdapter(Context context) {
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        // Reads options directly, so setData must have been called before the adapter is attached
        // to a RecyclerView; otherwise the count lookup fails on null.
        return options.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The item chooses its own row type; onCreateViewHolder then maps 1 and 2 to special rows
        // and any other value to a category row.
        return options.get(position).getViewType();
    }

    @Override
    public void onBindViewHolder(@NonNull BindableViewHolder holder, int position) {
        holder.bind(options.get(position));
    }

    @NonNull
    @Override
    public BindableViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Example: view type 2 inflates the app version row, while view type 0 or 7 falls through
        // the switch to the category list row below.
        switch (viewType) {
            case 1:
                View gridView = this.inflater.inflate(R.layout.view_options_grid, parent, false);
                return new OptionsGridViewHolder(gridView);
            case 2:
                View versionView = this.inflater.inflate(R.layout.view_app_version, parent, false);
                return new AppVersionViewHolder(versionView);
        }
        View listView = this.inflater.inflate(R.layout.list_item_option_category, parent, false);
        return new CategoryOptionsViewHolder(listView);
    }

    /**
     * The nested trackers call this listener directly on every tap, so it needs to be set before
     * users can interact with category or grid rows.
     */
    public void setOnItemClickListener(OnOptionClickListener listener) {
        this.listener = listener;
    }

    public void setSpanCount(int spanCount) {
        this.spanCount = spanCount;
    }

    public void setData(ArrayList<? extends ViewTyped> options) {
        // Replaces the list reference without notifying the adapter, so callers trigger the
        // refresh themselves.
        this.options = options;
    }

    public class CategoryOptionsViewHolder extends BindableViewHolder<OptionCategory> {

        private final OptionAdapter adapter;

        private DBSTextView categoryText;

        public CategoryOptionsViewHolder(@NonNull View itemView) {
            super(itemView);
            this.categoryText = itemView.findViewById(R.id.categoryTitleText);
            RecyclerView recyclerView = itemView.findViewById(R.id.categoryOptionsRecyclerView);
            GridLayoutManager layoutManager = new GridLayoutManager(itemView.getContext(), spanCount);
            this.adapter = new OptionAdapter(itemView.getContext());
            this.adapter.setViewTracker(new ViewTrackerBase() {
                @Override
                protected void onTracked(int data, View v) {
                    // Looks up the outer item from this holder's current adapter position at tap
                    // time, then passes it along with the int the tracker reports for the tapped
                    // view.
                    listener.onItemClick(options.get(getAdapterPosition()), data);
                }
            });
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setAdapter(adapter);
        }

        @Override
        public void bind(OptionCategory optionCategory) {
            categoryText.setText(optionCategory.getCategoryName());
            // Hands the category's options to the nested adapter, so the inner grid shows them
            // under the title set above.
            adapter.setData(optionCategory.getOptions());
            adapter.notifyItemChanged(getAdapterPosition());
        }
    }

    public class AppVersionViewHolder extends BindableViewHolder<AppVersionInfo> {

        private DBSTextView versionText;

        public AppVersionViewHolder(@NonNull View itemView) {
            super(itemView);
            this.versionText = itemView.findViewById(R.id.appVersionText);
        }

        @Override
        public void bind(AppVersionInfo appVersionInfo) {
            versionText.setText(appVersionInfo.getAppVersion());
        }
    }

    /**
     * Same nested-grid setup as the category row but with no title text; used for view type 1.
     */
    private class OptionsGridViewHolder extends BindableViewHolder<OptionCategory> {

        private RecyclerView recyclerView;

        private final OptionAdapter adapter;

        public OptionsGridViewHolder(@NonNull View itemView) {
            super(itemView);
            this.recyclerView = itemView.findViewById(R.id.optionGridRecyclerView);
            GridLayoutManager layoutManager = new GridLayoutManager(itemView.getContext(), spanCount);
            this.recyclerView.setLayoutManager(layoutManager);
            this.adapter = new OptionAdapter(itemView.getContext());
            this.adapter.setViewTracker(new ViewTrackerBase() {
                @Override
                protected void onTracked(int data, View v) {
                    listener.onItemClick(options.get(getAdapterPosition()), data);
                }
            });
            this.recyclerView.setAdapter(adapter);
        }

        @Override
        public void bind(OptionCategory optionCategory) {
            adapter.setData(optionCategory.getOptions());
            adapter.notifyItemChanged(getAdapterPosition());
        }
    }
}
