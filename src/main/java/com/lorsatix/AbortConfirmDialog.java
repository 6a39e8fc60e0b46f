/*
 * Shows a confirmation dialog that cannot be cancelled and has two buttons. The positive button
 * only closes it. The negative button posts the abort label to the ChatBotManager singleton as a
 * plain-text message and then closes the dialog. When native transport is on, a GC:Abort event is
 * posted before that message.
 */
package com.lorsatix;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

/**
 * A {@link DialogFragment} for displaying request to confirm
 */
public class AbortConfirmDialog extends DialogFragment {


    /**
     * Upon confirmation, dismisses the dialog without sending any event.
     */
    private void onConfirmClicked(DialogInterface dialog, int which) {
        dismiss();
    }

    /**
     * Upon abort, sends ChatBot a cancel event when native transport is used
     * and then sends the user response.
     */
    private void onAbortClicked(String label, DialogInterface dialog, int which) {
        // The event is added before the text message, so a native-transport receiver gets the
        // abort event first and the user's label second.
        if (ChatBotManager.getInstance().isUseNativeTransport()) {
            ChatBotManager.getInstance().onActivityAdded(ActivityFactory.buildEvent("GC:Abort"));
        }
        ChatBotManager.getInstance().onActivityAdded(ActivityFactory.buildPlainTextMessage(label));
        dismiss();
    }

    private static void styleDialogButtons(AlertDialog alertDialog, DialogInterface dialog) {
        alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setAllCaps(false);
        alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setAllCaps(false);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The label is read once and captured by the negative button's lambda, so the button text
        // and the message sent are the same string.
        final String label = getString(StringResources.ABORT_LABEL);
        AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity());
        // setCancelable(false) stops back presses and outside taps from closing the dialog, so the
        // only ways out are the two buttons.
        builder.setMessage(getString(StringResources.MESSAGE))
                .setCancelable(false)
                .setPositiveButton(StringResources.CONFIRM_LABEL, (dialog, which) -> onConfirmClicked(dialog, which))
                .setNegativeButton(label, (dialog, which) -> onAbortClicked(label, dialog, which));
        final AlertDialog alertDialog = builder.create();
        // Button styling waits for the show listener because AlertDialog.getButton may return null
        // before the dialog is shown.
        alertDialog.setOnShowListener(dialog -> styleDialogButtons(alertDialog, dialog));
        return alertDialog;
    }

}
