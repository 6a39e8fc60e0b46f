package com.lorsatix;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.lorsatix.mfecore.util.UiUtils;

/**
 * On click, forwards the stored dialog, the stored view click listener and the clicked view to UiUtils.onServerPrimaryClick.
 */
public final class DismissDialogClickListener implements View.OnClickListener {
    public final AlertDialog dialog;
    private final ViewClickListener viewClickListener;

    public DismissDialogClickListener(AlertDialog dialog, ViewClickListener viewClickListener) {
        this.dialog = dialog;
        this.viewClickListener = viewClickListener;
    }

    @Override
    public final void onClick(View view) {
        UiUtils.onServerPrimaryClick(this.dialog, this.viewClickListener, view);
    }
}
