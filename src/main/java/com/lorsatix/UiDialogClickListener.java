package com.lorsatix;

import android.content.DialogInterface;

import com.lorsatix.mfecore.util.UiUtils;

public final class UiDialogClickListener implements DialogInterface.OnClickListener {

    /**
     * The constructor argument is not kept.
     */
    public UiDialogClickListener(final ViewClickListener viewClickListener) {
    }

    @Override
    public final void onClick(final DialogInterface dialog, final int which) {
        // The first argument is always null; the dialog and which are passed through unchanged.
        UiUtils.onLocalNegativeClick(null, dialog, which);
    }
}
