/*
 * Bottom sheet dialog fragment with a rounded-corner theme. It opens fully expanded, skips the
 * collapsed peek state, and can be dismissed by dragging it down.
 */
package com.lorsatix.ui.components;

import android.app.Dialog;
import android.os.Bundle;
import android.widget.FrameLayout;

import com.lorsatix.DBSThemeIds;
import com.google.android.material.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class BottomSheetDailogWithRoundedCorners extends BottomSheetDialogFragment {

    @Override
    public int getTheme() {
        return DBSThemeIds.BOTTOM_SHEET_ROUNDED;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        // The theme is passed explicitly, so the dialog uses the rounded style returned by
        // getTheme.
        BottomSheetDialog dialog = new BottomSheetDialog(getContext(), getTheme());
        dialog.setOnShowListener(onShow -> {
            // The sheet container is found by the material library's own id, after the dialog is
            // shown, and the behavior is configured on that container.
            FrameLayout bottomSheet = ((BottomSheetDialog) onShow).findViewById(R.id.design_bottom_sheet);
            BottomSheetBehavior.from(bottomSheet).setState(BottomSheetBehavior.STATE_EXPANDED);
            // With skipCollapsed set, dragging down from expanded goes straight to hidden rather
            // than stopping at a peek height.
            BottomSheetBehavior.from(bottomSheet).setSkipCollapsed(true);
            BottomSheetBehavior.from(bottomSheet).setHideable(true);
        });
        return dialog;
    }

}
