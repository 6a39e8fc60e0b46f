/*
 * Shows the maturity instruction strings as rows in a RecyclerView and displays a tick view only
 * on the row at selectedPosition. A pick updates that position, requests a redraw of every row so
 * the tick moves, and then passes the row index to the OnSortingItemClickOnListener given at
 * construction.
 */
package com.lorsatix.fd_create.ui.moredetails;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.appdynamics.eumagent.runtime.b;
import com.lorsatix.fd_create.R;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;

import java.util.List;

public class MatureDetailsAdapter extends RecyclerView.Adapter<MatureDetailsAdapter.SortingViewHolder>
{
    /**
     * Index of the ticked row; it starts at the value passed in and changes only when a row is
     * picked.
     */
    private int selectedPosition;
    private List<String> sortingList;
    private OnSortingItemClickOnListener onItemClickListener;


    public MatureDetailsAdapter(List<String> sortingList, int selectedPosition, OnSortingItemClickOnListener onItemClickListener)
    {
        this.sortingList = sortingList;
        this.onItemClickListener = onItemClickListener;
        this.selectedPosition = selectedPosition;
    }

    public int getItemCount()
    {
        // A null list shows no rows.
        return sortingList != null ? sortingList.size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull SortingViewHolder holder, int position)
    {
        String title = sortingList.get(position);
        holder.tvTitle.setText(title);
        // Each bound row is set either visible or gone, so a recycled row never keeps a tick from
        // an earlier position.
        holder.viewSelected.setVisibility(selectedPosition == position ? View.VISIBLE : View.GONE);
        b.B(holder.itemView, view -> {
            // position is the value captured when this row was bound. notifyDataSetChanged asks
            // for every row to be rebound, so the old tick hides and the new one shows; the
            // listener is then told.
            selectedPosition = position;
            notifyDataSetChanged();
            onItemClickListener.onSortingItemClickOnListener(position);
        });
    }

    @NonNull
    @Override
    public SortingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.fcyfd_bottom_sheet_heading_view, parent, false);
        return new SortingViewHolder(view);
    }

    public static class SortingViewHolder extends RecyclerView.ViewHolder
    {
        DBSTextView tvTitle;
        View viewSelected;

        public SortingViewHolder(View itemView)
        {
            super(itemView);
            bindViews(itemView);
        }


        private void bindViews(@NonNull View view)
        {
            tvTitle = view.findViewById(R.id.fcy_fd_heading_title);
            viewSelected = view.findViewById(R.id.fcy_fd_heading_tick);
        }
    }

    public interface OnSortingItemClickOnListener
    {
        void onSortingItemClickOnListener(int position);
    }
}
