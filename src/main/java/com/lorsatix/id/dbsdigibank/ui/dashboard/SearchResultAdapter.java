/*
 * Shows search result titles as tappable rows and passes the tapped title to a listener. setItems
 * replaces the whole list and triggers a full refresh. Binding sets each row's text and click
 * handler and picks its divider: a full divider on the last row, a half divider everywhere else. A
 * null listener makes taps do nothing.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsatix.dbsa.R;

import java.util.ArrayList;
import java.util.List;

public class SearchResultAdapter extends RecyclerView.Adapter<SearchResultAdapter.SearchResultViewHolder> {

    /**
     * Owned by the adapter. setItems copies entries into it, so later changes to the caller's list
     * do not show here.
     */
    private final List<String> items = new ArrayList<>();
    private OnItemClickListener listener;

    @NonNull
    @Override
    public SearchResultViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
        final LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        final View view = layoutInflater.inflate(2131559417, parent, false);
        return new SearchResultViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Clears the current items first. A null argument leaves the list empty and still refreshes.
     */
    public void setItems(List<String> results) {

        items.clear();
        if (results == null) {
            notifyDataSetChanged();
            return;
        }
        items.addAll(results);
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.listener = itemClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull SearchResultViewHolder searchResultViewHolder, int i) {
        showHalfDivider(searchResultViewHolder);
        searchResultViewHolder.titleView.setText(items.get(i));
        // The handler captures the bind-time position i and reads listener at tap time, so a
        // listener set after binding still receives taps.
        searchResultViewHolder.titleView.setOnClickListener(v -> {
            if (listener == null) {
                return;
            }
            listener.onItemClick(items.get(i));
        });

        // With 3 items, positions 0 and 1 get the half divider and position 2 gets the full one.
        if (i == getItemCount() - 1) {
            showFullDivider(searchResultViewHolder);
        } else {
            showHalfDivider(searchResultViewHolder);
        }
    }

    private void showHalfDivider(SearchResultViewHolder searchResultViewHolder) {
        searchResultViewHolder.halfDivider.setVisibility(View.VISIBLE);
        searchResultViewHolder.fullDivider.setVisibility(View.GONE);
    }

    private void showFullDivider(SearchResultViewHolder searchResultViewHolder) {
        searchResultViewHolder.fullDivider.setVisibility(View.VISIBLE);
        searchResultViewHolder.halfDivider.setVisibility(View.GONE);
    }

    /**
     * Receives the displayed title string of the tapped row.
     */
    public interface OnItemClickListener {
        void onItemClick(String title);
    }


    /**
     * Views are looked up directly by id. The two divider ids come from com.lorsatix.qris.R.
     */
    static class SearchResultViewHolder extends RecyclerView.ViewHolder {
        /**
         * Looked up once when the holder is created and reused across binds.
         */
        AppCompatTextView titleView;
        View halfDivider;
        View fullDivider;

        SearchResultViewHolder(@NonNull View itemView) {
            super(itemView);

            // Cast to AppCompatTextView, so the row layout's title view must be of that type or a
            // subclass.
            titleView = (AppCompatTextView) itemView.findViewById(R.id.title);
            halfDivider = itemView.findViewById(com.lorsatix.qris.R.id.half_divider);
            fullDivider = itemView.findViewById(com.lorsatix.qris.R.id.full_divider);
        }
    }
}
