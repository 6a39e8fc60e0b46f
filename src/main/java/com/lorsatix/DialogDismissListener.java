/*
 * Click listener that passes the held AlertDialog and the clicked view to
 * UiUtils.onServerSecondaryClick, with null as its second argument.
 */
package com.lorsatix;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.lorsatix.mfecore.util.UiUtils;

public final class DialogDismissListener implements View.OnClickListener {
    public final AlertDialog dialog;

    public DialogDismissListener(AlertDialog alertDialog, ViewClickListener viewClickListener) {
        this.dialog = alertDialog;
    }

    @Override
    public final void onClick(View view) {
        UiUtils.onServerSecondaryClick(this.dialog,  null, view);
    }
}
