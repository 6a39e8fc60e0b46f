/*
 * A cancellable bottom sheet dialog listing the sort options. The constructor stores its arguments
 * and then builds the whole UI at once: it inflates the layout, sets the title, loads the labels
 * from a string array, drops the third label when no promotion is available, and attaches a
 * SortingAdapter with the current position ticked. The adapter's taps arrive in
 * onSortingItemClickOnListener, which forwards the position to the listener and closes the sheet.
 * Callers can tell the promotion entry was removed because the list size shrinks, as the fragment
 * does with getSortingList.
 */
package com.lorsatix.cc_sbi.ui.eligibletransaction;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsatix.cc_sbi.R;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SortingBottomSheet extends BottomSheetDialog implements SortingAdapter.OnSortingItemClickOnListener {

	private RecyclerView bottomSheetList;
	private SortingAdapter adapter;
	private DBSTextView tvTitle;
	private List<String> sortingList = new ArrayList<>();
	private boolean isPromo = false;
	private int selectedSortingPosition;
	private BottomSheetOnItemClickListener bottomSheetOnItemClickListener;

	public SortingBottomSheet(@NonNull Context context, boolean isPromo, int selectedSortingPosition,
	                          BottomSheetOnItemClickListener bottomSheetOnItemClickListener) {
		super(context, R.style.CcsbimfeBottomSheet);
		// These fields must be set before settingUi, because settingValues reads isPromo and the
		// adapter reads selectedSortingPosition.
		this.isPromo = isPromo;
		this.selectedSortingPosition = selectedSortingPosition;
		this.bottomSheetOnItemClickListener = bottomSheetOnItemClickListener;
		settingUi();
	}

	private void bindView(@NonNull View sheetView) {
		bottomSheetList = sheetView.findViewById(R.id.ccsbi_sheet_list);
		tvTitle = sheetView.findViewById(R.id.ccsbi_sheet_header);
	}

	private void setUpRecyclerViewAdapters() {
		if (sortingList != null) {
			adapter = new SortingAdapter(sortingList, selectedSortingPosition, this);
			bottomSheetList.setAdapter(adapter);
		}
		bottomSheetList.setLayoutManager(new LinearLayoutManager(getContext()));
	}

	private void settingUi() {
		View contentView = getLayoutInflater().inflate(R.layout.ccsbimfe_bottom_sheet_view, null);
		this.setContentView(contentView);
		bindView(contentView);
		settingValues();
	}

	private void settingValues() {
		tvTitle.setText(getContext().getText(R.string.ccsbimfe_eligible_sort_text));
		this.setCancelable(true);
		this.setCanceledOnTouchOutside(true);
		// Labels are copied into a mutable list so that entries can be removed from it.
		sortingList.addAll(Arrays.asList(getContext().getResources().getStringArray(R.array.ccsbimfe_sorting)));
		if (!isPromo) {
			// Removes index 2, the third label, which shortens a five-label array to the
			// four-entry list the fragment checks for.
			sortingList.remove(2);
		}
		setUpRecyclerViewAdapters();
	}

	/**
	 * Returns the live list, whose size tells the caller whether the promotion option was removed.
	 */
	public List<String> getSortingList() {
		return sortingList;
	}

	@Override
	public void onSortingItemClickOnListener(int position) {
		// The position is forwarded before dismissing, so the caller sorts while the sheet is
		// still closing.
		bottomSheetOnItemClickListener.onSortingItemClickOnListener(position);
		dismiss();
	}

	public interface BottomSheetOnItemClickListener {
		void onSortingItemClickOnListener(int position);
	}
}
