/*
 * Renders a list of strings as rows, showing the tick view only on the row at selectedPosition. A
 * tap moves the selection, asks for every row to be rebound so the old tick hides, then reports
 * the tapped index to the listener, which FdMaturityInstructionsFragment implements.
 */
package com.lorsatix.fd_manage.ui.mature_details;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.appdynamics.eumagent.runtime.b;
import com.lorsatix.fd_manage.R;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;

import java.util.List;

public class MatureDetailsAdapter extends RecyclerView.Adapter<MatureDetailsAdapter.SortingViewHolder> {


    private List<String> sortingList;
    private OnSortingItemClickOnListener onItemClickListener;
    /**
     * Index of the ticked row; it starts from the caller's preselection and changes only on a tap.
     * A value outside 0..size-1 leaves no row ticked.
     */
    private int selectedPosition;

    public MatureDetailsAdapter(List<String> sortingList, int selectedSortingPosition, OnSortingItemClickOnListener onItemClickListener) {
        this.sortingList = sortingList;
        this.onItemClickListener = onItemClickListener;
        this.selectedPosition = selectedSortingPosition;

    }

    @Override
    public int getItemCount() {
        return sortingList != null ? sortingList.size() : 0;

    }

    @Override
    public void onBindViewHolder(@NonNull MatureDetailsAdapter.SortingViewHolder holder, int position) {
        String title = sortingList.get(position);
        holder.tvTitle.setText(title);
        holder.viewSelected.setVisibility(selectedPosition == position ? View.VISIBLE : View.GONE);
        // Click listener registered through the AppDynamics instrumentation hook
        b.B(holder.itemView, v -> {
            // The lambda captures this row's position at bind time; notifyDataSetChanged rebinds
            // all rows, so each captured index is refreshed after every tap.
            selectedPosition = position;
            notifyDataSetChanged();
            // Called after the selection is updated and a full rebind requested, so the listener
            // and the tick agree on the index.
            onItemClickListener.onSortingItemClickOnListener(position);
        });
    }

    @NonNull
    @Override
    public MatureDetailsAdapter.SortingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.fcyfd_bottom_sheet_heading_view, parent, false);
        return new SortingViewHolder(v);
    }

    /**
     * Looks up the title and tick views once per inflated row, so each bind reuses them.
     */
    public static class SortingViewHolder extends RecyclerView.ViewHolder {
        DBSTextView tvTitle;
        View viewSelected;

        public SortingViewHolder(View itemView) {
            super(itemView);
            bindViews(itemView);
        }

        private void bindViews(@NonNull View v) {
            tvTitle = v.findViewById(R.id.fcy_fd_heading_title);
            viewSelected = v.findViewById(R.id.fcy_fd_heading_tick);
        }
    }

    public interface OnSortingItemClickOnListener {
        void onSortingItemClickOnListener(int position);
    }
}
