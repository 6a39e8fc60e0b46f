/*
 * Dialog without a title bar that shows the installment terms and conditions in a DBSWebView,
 * loading the URL held in a string resource. The action bound to the txt_ok view dismisses the
 * dialog and then calls the AlertDialogCallback given to setListener. ReviewInstallmentFragment
 * sets that callback before adding the dialog; without it, pressing OK would dereference a null
 * field.
 */
package com.lorsatix.cc_sbi.ui.review;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.fragment.app.DialogFragment;

import com.appdynamics.eumagent.runtime.b;
import com.lorsatix.cc_sbi.R;
import com.lorsatix.ui.components.DBSWebView;

public class TermConditionDialog extends DialogFragment{

    public interface AlertDialogCallback {
        public void onPositiveClick();       //callback where dialog is closed

    }

    /**
     * Null until setListener is called; the OK action calls it without a null check.
     */
    AlertDialogCallback alertDialogCallback;

    public void setListener(AlertDialogCallback alertDialogCallback) {
        this.alertDialogCallback = alertDialogCallback;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Requesting no title must happen before the dialog content is set, which is why it sits
        // here, before the view is created.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,  Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.ccsbimfe_dialog_term_condition, container, false);

        View txt = rootView.findViewById(R.id.txt_ok);
        b.B(txt, v -> {
            dismiss();
            // The dialog is dismissed before the callback runs, so the callback works on a
            // fragment stack without this dialog.
            alertDialogCallback.onPositiveClick();
        });

        DBSWebView dbsWebView = rootView.findViewById(R.id.pweb_term_condition);
        dbsWebView.load(getString(R.string.ccsbimfe_installment_term_and_condition_url));
        // A wide viewport lets the loaded page use its own viewport width instead of the view
        // width.
        dbsWebView.getSettings().setUseWideViewPort(true);
        return rootView;
    }

    /**
     * Each of the four lifecycle overrides passes this fragment to a b method before calling the
     * superclass method.
     */
    @Override
    public void onPause() {
        b.k(this);
        super.onPause();
    }

    @Override
    public void onResume() {
        b.n(this);
        super.onResume();
    }

    @Override
    public void onStart() {
        b.q(this);
        super.onStart();
    }

    @Override
    public void onStop() {
        b.t(this);
        super.onStop();
    }
}
