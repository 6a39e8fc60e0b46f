/*
 * Shows a confirmation dialog whose message and button layout come from fields set before display.
 * onSaveInstanceState writes the message and button mode, and onCreateView reads them back when a
 * saved state exists, so a recreated dialog keeps both. onCreateDialog makes the window background
 * transparent, so only the inflated layout is visible. The close view dismisses the dialog without
 * calling the listener.
 */
package com.lorsatix;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

/**
 * Settings are plain fields, not arguments. Call setListener, setMessage and setSingleButtonMode
 * before the view is created. The listener is not kept when the system recreates the dialog; with
 * no listener, the positive and negative buttons only dismiss it.
 */
public class ConfirmationDialogFragment extends DialogFragment {

    /**
     * Both keys are shared by onSaveInstanceState and onCreateView; renaming one side only loses
     * that value when the dialog is recreated.
     */
    private static final String KEY_MESSAGE = "message";
    private static final String KEY_SINGLE_BUTTON_MODE = "singleButtonMode";

    private DialogActionListener listener;
    private boolean singleButtonMode;
    private String message;

    public static ConfirmationDialogFragment newInstance() {
        return new ConfirmationDialogFragment();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(KEY_MESSAGE, message);
        outState.putBoolean(KEY_SINGLE_BUTTON_MODE, singleButtonMode);
    }

    @Override
    public int getTheme() {
        return MessageResourceIds.messageResId;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Clearing FLAG_LAYOUT_NO_LIMITS keeps the window inside the screen bounds.
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(LayoutIds7.dialog, container, false);

        // After recreation the fields hold their defaults, a null message and two-button mode, so
        // these saved values replace them.
        if(savedInstanceState != null) {
            message = savedInstanceState.getString(KEY_MESSAGE);
            singleButtonMode = savedInstanceState.getBoolean(KEY_SINGLE_BUTTON_MODE);
        }

        LinearLayout doubleButtonLayout = (LinearLayout) view.findViewById(ViewIds.doubleButtonLayout);
        LinearLayout singleButtonLayout = (LinearLayout) view.findViewById(ViewIds.singleButtonLayout);
        TextView messageText = (TextView) view.findViewById(ViewIds.messageText);

        // When StringUtils2.isNotEmpty rejects the message, the text view keeps the layout's own
        // text. Otherwise the message becomes the argument of the StringIds.messageFormat string.
        if(StringUtils2.isNotEmpty(message)) {
            messageText.setText(getString(StringIds.messageFormat, message));
        }

        // Exactly one button row is visible. The positive and negative views are then looked up in
        // the whole layout, not only in the visible row.
        if(singleButtonMode) {
            doubleButtonLayout.setVisibility(View.GONE);
            singleButtonLayout.setVisibility(View.VISIBLE);
        }else {
            doubleButtonLayout.setVisibility(View.VISIBLE);
            singleButtonLayout.setVisibility(View.GONE);
        }

        View positiveButton = view.findViewById(ViewIds.positiveButton);
        // This lambda calls dismissAllowingStateLoss before notifying the listener, so the dialog
        // is already being dismissed when positiveOnclick runs.
        com.appdynamics.eumagent.runtime.b.B(positiveButton, v -> {
            dismissAllowingStateLoss();
            if(listener != null) {
                listener.positiveOnclick();
            }
        });

        View negativeButton = view.findViewById(ViewIds.negativeButton);
        // This lambda notifies the listener first and dismisses afterwards, the reverse of the
        // positive order. Plain dismiss, unlike dismissAllowingStateLoss, throws
        // IllegalStateException if the state has already been saved.
        com.appdynamics.eumagent.runtime.b.B(negativeButton, v -> {
            if(listener != null) {
                listener.onNegativeClick();
            }
            dismiss();
        });

        View closeButton = view.findViewById(ViewIds.closeButton);
        com.appdynamics.eumagent.runtime.b.B(closeButton, this::dismissOnClick);

        return view;
    }

    /**
     * Close path: dismisses whether or not a listener is set, and never calls it.
     */
    private void dismissOnClick(View view) {
        dismiss();
    }

    public void setSingleButtonMode(boolean singleButtonMode) {
        this.singleButtonMode = singleButtonMode;
    }

    public void setListener(DialogActionListener listener) {
        this.listener = listener;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    @Override
    public void onPause() {
        com.appdynamics.eumagent.runtime.b.k(this);
        super.onPause();
    }

    @Override
    public void onResume() {
        com.appdynamics.eumagent.runtime.b.n(this);
        super.onResume();
    }

    @Override
    public void onStart() {
        com.appdynamics.eumagent.runtime.b.q(this);
        super.onStart();
    }

    @Override
    public void onStop() {
        com.appdynamics.eumagent.runtime.b.t(this);
        super.onStop();
    }

    public interface DialogActionListener{
        void positiveOnclick();

        void onNegativeClick();
    }
}
