/*
 * Binds the list of sort labels to rows and shows a tick only on the row at selectedPosition.
 * Tapping a row moves selectedPosition to that row, rebinds every row so only one tick stays
 * visible, and then reports the row's position to the listener passed in the constructor. The list
 * is taken as given and never changed here.
 */
package com.lorsatix.cc_sbi.ui.eligibletransaction;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.appdynamics.eumagent.runtime.b;
import com.lorsatix.cc_sbi.R;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;

import java.util.List;

public class SortingAdapter extends RecyclerView.Adapter<SortingAdapter.SortingViewHolder> {


	private List<String> sortingList;
	private int selectedPosition;
	private OnSortingItemClickOnListener onItemClickListener;

	public SortingAdapter(List<String> sortingList, int selectedPosition, OnSortingItemClickOnListener onItemClickListener) {
		this.sortingList = sortingList;
		this.onItemClickListener = onItemClickListener;
		this.selectedPosition = selectedPosition;
	}

	@Override public int getItemCount() {
		// A null list gives zero rows.
		return sortingList != null ? sortingList.size() : 0;
	}

	@Override public void onBindViewHolder(@NonNull SortingViewHolder holder, int position) {
		String secTitle = sortingList.get(position);
		holder.tvTitle.setText(secTitle);
		// If selectedPosition matches no row, no tick is shown.
		holder.viewSelected.setVisibility(selectedPosition == position ? View.VISIBLE : View.GONE);
		// The callback uses the position captured at bind time, which stays correct because the
		// list never changes while the sheet is shown.
		b. B(holder.itemView, event -> {
			selectedPosition = position;
			// The full rebind hides the tick on the previously selected row.
			notifyDataSetChanged();
			// The listener is told only after the local state and the ticks have been updated.
			onItemClickListener.onSortingItemClickOnListener(position);
		});
	}

	@NonNull @Override public SortingAdapter.SortingViewHolder onCreateViewHolder(@NonNull ViewGroup parent,
	                                                                              int viewType) {
		View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.ccsbimfe_bottom_sheet_heading_view, parent, false);
		return new SortingViewHolder(view);
	}

	public static class SortingViewHolder extends RecyclerView.ViewHolder {

		View         viewSelected;
		DBSTextView tvTitle;

		public SortingViewHolder(View itemView) {
			super(itemView);
			bindViews(itemView);
		}

		private void bindViews(@NonNull View itemView) {
			tvTitle = itemView.findViewById(R.id.ccsbi_heading_title);
			viewSelected = itemView.findViewById(R.id.ccsbi_heading_tick);
		}

	}

	public interface OnSortingItemClickOnListener {
		void onSortingItemClickOnListener(int position);
	}
}
