/*
 * Shows a bottom sheet listing the maturity instruction strings from a resource array, with one
 * preselected row ticked. The constructor builds the whole dialog: it inflates the layout, wires
 * Save, binds the views and fills the list, in that order. Each row tap is stored in
 * selectedMaturityPosition and passed at once to the item listener. Save dismisses the sheet and
 * hands the stored position to the navigate-back listener, so callers get every tap plus one final
 * choice.
 */
package com.lorsatix.fd_manage.ui.mature_details;

import android.content.Context;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.appdynamics.eumagent.runtime.b;
import com.lorsatix.fd_manage.R;
import com.lorsatix.NavigateBackListener;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FdMaturityInstructionsFragment extends BottomSheetDialog
        implements MatureDetailsAdapter.OnSortingItemClickOnListener {
    private BottomSheetOnItemClickListener bottomSheetOnItemClickListener;
    private Button saveButton;
    private DBSTextView tvTitle;
    private RecyclerView bottomSheetList;
    private MatureDetailsAdapter adapter;
    private List<String> sortingList = new ArrayList<>();
    /**
     * Static, so every instance shares it: each constructor call replaces it, and Save on any open
     * sheet calls whichever listener was passed last.
     */
    private static NavigateBackListener onNavigateBackListener;
    private int selectedSortingPosition;
    /**
     * Starts at the preselected position, so Save with no tap reports the ticked position.
     */
    private int selectedMaturityPosition;

    public FdMaturityInstructionsFragment(@NonNull Context context, int selectedSortingPosition,
                                          BottomSheetOnItemClickListener bottomSheetOnItemClickListener,
                                          NavigateBackListener navigateBackListener) {
        super(context, R.style.fcyfdmfeBottomSheet);
        onNavigateBackListener = navigateBackListener;
        this.selectedSortingPosition = selectedSortingPosition;
        this.selectedMaturityPosition = selectedSortingPosition;
        this.bottomSheetOnItemClickListener = bottomSheetOnItemClickListener;
        // Runs last, so the positions and listeners are already set; sortingList is filled by its
        // field initializer before this body runs, so settingValues can append to it.
        settingUi();
    }

    private void bindView(@NonNull View view) {
        this.bottomSheetList = view.findViewById(R.id.fcy_fd_sheet_list);
        this.tvTitle = view.findViewById(R.id.fcy_fd_sheet_header);
    }

    private void setUpRecyclerViewAdapters() {
        if (sortingList != null) {
            adapter = new MatureDetailsAdapter(sortingList, selectedSortingPosition, this);
            bottomSheetList.setAdapter(adapter);
        }
        bottomSheetList.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    private void settingUi() {
        View contentView = getLayoutInflater().inflate(R.layout.fd_manage_bottom_sheet_view, null);
        saveButton = contentView.findViewById(R.id.fcy_manage_bottom_sheet_save_btn);
        // Click listener registered through the AppDynamics instrumentation hook
        b.B(saveButton, v -> {
            dismiss();
            // Dismisses before reporting, and passes the last tapped position, or the preselected
            // one if nothing was tapped.
            onNavigateBackListener.onNavigateBackEvent(selectedMaturityPosition);
        });
        setContentView(contentView);
        // Must run before settingValues, which writes to tvTitle and bottomSheetList; in the other
        // order both would still be null.
        bindView(contentView);
        settingValues();
    }

    private void settingValues() {
        tvTitle.setText(getContext().getText(R.string.maturity_instruction_label));

        setCancelable(true);
        setCanceledOnTouchOutside(true);
        // Appends the resource items once per construction; adapter positions index straight into
        // this list.
        sortingList.addAll(Arrays.asList(getContext().getResources().getStringArray(R.array.maturity_instruction)));
        setUpRecyclerViewAdapters();
    }

    @Override
    public void onSortingItemClickOnListener(int position) {
        // Example: preselected 1, then taps on 0 and 2 arrive here as 0 and 2, and a later Save
        // reports 2. Closing with back or an outside touch reports nothing to the navigate-back
        // listener, since only the Save lambda calls it.
        this.selectedMaturityPosition = position;
          bottomSheetOnItemClickListener.onSortingItemClickOnListener(position);
    }

    public interface BottomSheetOnItemClickListener {
        void onSortingItemClickOnListener(int position);
    }
}
