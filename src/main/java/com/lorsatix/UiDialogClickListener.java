/*
 * Adapts a ViewClickListener to a dialog click listener: every click passes the listener, the
 * dialog and the button index to UiUtils.onLocalNegativeClick.
 */
package com.lorsatix;

import android.content.DialogInterface;

import com.lorsatix.mfecore.util.UiUtils;

public final class UiDialogClickListener implements DialogInterface.OnClickListener {

    private final ViewClickListener viewClickListener;

    public UiDialogClickListener(final ViewClickListener viewClickListener) {
        this.viewClickListener = viewClickListener;
    }

    @Override
    public final void onClick(final DialogInterface dialog, final int which) {
        UiUtils.onLocalNegativeClick(this.viewClickListener, dialog, which);
    }
}
