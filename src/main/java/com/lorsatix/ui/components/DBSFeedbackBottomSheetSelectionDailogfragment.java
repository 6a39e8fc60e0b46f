/*
 * Presents a selection list in a bottom sheet that opens fully expanded and stays open at full
 * height. The static factory creates the fragment, passes the listener and selected position to
 * the inherited setters, and stores the title and a copy of the items in the arguments Bundle. The
 * overrides supply the layout, the row layout and the theme, and onCreateDialog builds a
 * BottomSheetDialog with that theme.
 */
package com.lorsatix.ui.components;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StyleRes;

import com.lorsatix.DBSThemeIds;
import com.lorsatix.LayoutIds6;
import com.google.android.material.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;
import java.util.List;

public class DBSFeedbackBottomSheetSelectionDailogfragment extends DBSBottomSheetSelectionDailogfragment {
    public static DBSFeedbackBottomSheetSelectionDailogfragment getFragment(String title, List<String> listItems,
                                                                            DBSSelectionRecyclerView.OnSelectionChangeListener listener, int selectedPosition) {
        DBSFeedbackBottomSheetSelectionDailogfragment fragment = new DBSFeedbackBottomSheetSelectionDailogfragment();
        // The listener and position are kept on this instance only, not in the arguments Bundle.
        fragment.setListener(listener);
        fragment.setPosition(selectedPosition);
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        // The items are copied into an ArrayList so the Bundle holds a Serializable value,
        // whatever List type the caller passed.
        bundle.putSerializable("listItems", new ArrayList<>(listItems));
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutID() {
        return LayoutIds6.bottomSheetSelection;
    }

    @Override
    protected int getRowItemID() {
        return LayoutIds6.bottomSheetSelectionRowItem;
    }

    @StyleRes
    @Override
    public int getTheme() {
        return DBSThemeIds.bottomSheetTheme;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        BottomSheetDialog dialog = new BottomSheetDialog(getContext(), getTheme());
        // Open fully expanded and keep the sheet from being collapsed or hidden
        dialog.setOnShowListener((DialogInterface dialog1) -> {
            // The container is looked up in the show listener because the dialog's content exists
            // by then; design_bottom_sheet is the Material library's id for the sheet container.
            FrameLayout bottomSheet = (FrameLayout) ((BottomSheetDialog) dialog1).findViewById(R.id.design_bottom_sheet);
            BottomSheetBehavior.from(bottomSheet).setState(BottomSheetBehavior.STATE_EXPANDED);
            BottomSheetBehavior.from(bottomSheet).setSkipCollapsed(true);
            BottomSheetBehavior.from(bottomSheet).setHideable(false);
        });
        return dialog;
    }
}
