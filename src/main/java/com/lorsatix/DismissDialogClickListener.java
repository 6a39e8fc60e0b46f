package com.lorsatix;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.lorsatix.mfecore.util.UiUtils;

/**
 * On click, forwards the stored dialog and the clicked view to UiUtils.onServerPrimaryClick.
 */
public final class DismissDialogClickListener implements View.OnClickListener {
    public final AlertDialog dialog;

    public DismissDialogClickListener(AlertDialog dialog, ViewClickListener viewClickListener) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        UiUtils.onServerPrimaryClick(this.dialog, null, view);
    }
}
