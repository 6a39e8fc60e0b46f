/*
 * Shows a modal, non-cancelable progress spinner with an optional message. newInstance stores the
 * message in the argument Bundle, onAttach keeps the host Activity, and onCreateDialog inflates
 * the progress layout into a transparent dialog built on that Activity. Each lifecycle override
 * calls a static method on class b before the framework method.
 */
package com.lorsatix;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

public class ProgressDialogFragment extends DialogFragment {
    private Activity hostActivity;

    /**
     * Cancel is turned off here on the fragment and again on the dialog in onCreateDialog. The
     * message is kept in the arguments so it survives fragment recreation.
     */
    public static ProgressDialogFragment newInstance(String message) {
        ProgressDialogFragment progressDialogFragment = new ProgressDialogFragment();
        progressDialogFragment.setCancelable(false);
        Bundle args = new Bundle();
        args.putString("message", message);
        progressDialogFragment.setArguments(args);
        return progressDialogFragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host context must be an Activity, or the cast throws. onCreateDialog relies on this
        // field, and the fragment lifecycle attaches before the dialog is created.
        hostActivity = (Activity) context;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog progressDialog = new Dialog(hostActivity, ThemeResources.dialogThemeRes);
        LayoutInflater inflater = LayoutInflater.from(hostActivity);
        View progressDialogLayout = inflater.inflate(LayoutIds4.progressDialog, null);
        Bundle args = getArguments();
        AppCompatTextView textView = progressDialogLayout.findViewById(ResourceIdPairA.secondId);
        // Without a "message" argument, the text view keeps whatever text the layout defines.
        if (args != null && args.containsKey("message")) {
            textView.setText(args.getString("message"));
        }
        ProgressBar progressBar = progressDialogLayout.findViewById(ResourceIdPairA.firstId);
        // Tints the indeterminate spinner by multiplying its drawable with holo_red_dark.
        progressBar.getIndeterminateDrawable()
                .setColorFilter(ContextCompat.getColor(getContext(), android.R.color.holo_red_dark), PorterDuff.Mode.MULTIPLY);
        progressDialog.setContentView(progressDialogLayout);
        progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setCancelable(false);
        return progressDialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Makes the window background transparent again each time the view is created, then falls
        // back to the default view creation.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onPause() {
        // The b hook runs before the matching super call; the same order holds in all four
        // lifecycle overrides.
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
}
