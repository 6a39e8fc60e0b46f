/*
 * Lists filter options in a RecyclerView, one row per FilterModel, and tracks the chosen row by
 * its index. Binding treats the last row as the date-range entry. That row never shows the tick,
 * always shows an arrow, and shows its description only while it is selected. A row's click lambda
 * stores that row's index and passes it to the OnFilterItemClickOnListener, and getFilterItem
 * later reads the item at the stored index.
 */
package com.lorsatix.cc_sbi.ui.landing.filter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.recyclerview.widget.RecyclerView;

import com.appdynamics.eumagent.runtime.b;
import com.lorsatix.cc_sbi.R;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;

import java.util.List;

public class FilterAdapter extends RecyclerView.Adapter<FilterAdapter.FilterViewHolder> {
    private List<FilterModel> filterList;
    private OnFilterItemClickOnListener onItemClickListener;
    /**
     * Starts at 0 until setSelectedPosition or a row click changes it.
     */
    private int selectedPosition;

    public FilterAdapter(List<FilterModel> filterList, OnFilterItemClickOnListener onItemClickListener) {
        this.filterList = filterList;
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Returns null only when no list was given; otherwise it reads the item at selectedPosition,
     * so that index must lie within the list.
     */
    public FilterModel getFilterItem() {
        if (filterList != null) {
            return filterList.get(selectedPosition);
        } else {
            return null;
        }
    }

    @Override
    public int getItemCount() {
        return filterList != null ? filterList.size() : 0;
    }

    public void setSelectedPosition(int position) {
        selectedPosition = position;
    }

    @Override
    public void onBindViewHolder(@NonNull FilterViewHolder holder, int position) {
        FilterModel model = filterList.get(position);
        holder.tvTitle.setText(model.getFiterText()); // Setting Title for filter Item
        // Example with three rows: selectedPosition 1 shows the tick on row 1, while
        // selectedPosition 2 shows no tick anywhere, because the last row marks its selection with
        // the description instead.
        holder.viewSelected.setVisibility(selectedPosition == position && selectedPosition != getItemCount()-1 ? View.VISIBLE : View.GONE); // Selected Postion
        holder.dateRangeDescArrow.setVisibility(position == getItemCount()-1 ? View.VISIBLE : View.GONE);
        holder.filterDesc.setVisibility(position == selectedPosition && selectedPosition == getItemCount()-1 ? View.VISIBLE : View.GONE); // Actual Date range labe text
        holder.filterDesc.setText(model.getFilterDesc());
        // The lambda captures the bound position; updating selectedPosition changes no visible row
        // until the rows are bound again.
        b.B(holder.itemView,v -> {
            selectedPosition = position;
            onItemClickListener.onFilterItemClickOnListener(position);});
        // The half divider goes under every row except the last, which gets the full divider from
        // the next line instead.
        holder.viewHalfDivider.setVisibility(position < getItemCount()-1 ? View.VISIBLE : View.GONE); // half margin divider
        holder.viewDivider.setVisibility(position != getItemCount()-1  ? View.GONE : View.VISIBLE);
    }

    @NonNull
    @Override
    public FilterViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.ccsbimfe_filter_item_view, parent, false);
        return new FilterViewHolder(view);
    }

    public static class FilterViewHolder extends RecyclerView.ViewHolder {
        DBSTextView tvTitle;
        AppCompatImageButton viewSelected,dateRangeDescArrow;
        DBSTextView filterDesc;
        View viewDivider;
        View viewHalfDivider;

        public FilterViewHolder(View itemView) {
            super(itemView);
            bindViews(itemView);
        }

        /**
         * Looks the child views up once per holder, so binding reuses these fields.
         */
        private void bindViews(@NonNull View itemView) {
            tvTitle = itemView.findViewById(R.id.ccsbi_filter_text);
            viewSelected = itemView.findViewById(R.id.ccsbi_tick);
            dateRangeDescArrow = itemView.findViewById(R.id.ccsbi_arrow);
            filterDesc = itemView.findViewById(R.id.ccsbi_filter_desc);
            viewHalfDivider = itemView.findViewById(R.id.divider_half);
            viewDivider = itemView.findViewById(R.id.divider_full);
        }

    }

    /**
     * Receives the index of the clicked row after the adapter has already stored it as selected.
     */
    public interface OnFilterItemClickOnListener {
        void onFilterItemClickOnListener(int position);
    }
}
