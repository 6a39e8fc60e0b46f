/*
 * Full-screen confirmation dialog shown once a PIN change completes. newInstance records the
 * caller as target fragment with a request code. Both the toolbar close icon and the continue
 * button lead to onClickContinue, which passes that request code to the target's onContinue when
 * it implements the nested ConfirmationListener and then dismisses the dialog. Each lifecycle
 * override calls a static method of b before delegating to the superclass.
 */
package com.lorsatix.changepin.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.appdynamics.eumagent.runtime.b;
import com.lorsatix.changepin.R;

public class PinChangeSuccessFragment extends DialogFragment {

    TextView tvTittle;
    ImageView imgBackIcon;
    Button btnOk;

    public PinChangeSuccessFragment() { }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_pinchange_complete, container, false);
        init(view);
        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No frame and the Holo light theme, so the inflated layout provides its own toolbar and
        // close icon.
        setStyle(DialogFragment.STYLE_NO_FRAME, android.R.style.Theme_Holo_Light);
    }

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

    private void init(View view) {
        imgBackIcon = view.findViewById(R.id.toolbar_back);
        // The toolbar's back slot is reused as a close control by swapping in the close icon.
        imgBackIcon.setImageResource(R.drawable.ic_action_close);

        tvTittle = view.findViewById(R.id.tag_line);
        tvTittle.setText(getString(R.string.pinChangeSuccessInfo));

        b.B(imgBackIcon, v -> onClickContinue());
        btnOk = view.findViewById(R.id.btn_continue);
        b.B(btnOk, v -> onClickContinue());
        b.B(imgBackIcon, v -> onClickContinue());
    }

    /**
     * The request code travels with the target-fragment link and is read back by
     * getTargetRequestCode in onClickContinue.
     */
    public static PinChangeSuccessFragment newInstance(Fragment target, int requestCode) {
        PinChangeSuccessFragment pinChangeSuccessFragment = new PinChangeSuccessFragment();
        pinChangeSuccessFragment.setTargetFragment(target, requestCode);
        return pinChangeSuccessFragment;
    }

    private void onClickContinue() {
        Fragment targetFragment = getTargetFragment();
        // The dialog dismisses even when there is no target or it does not implement
        // ConfirmationListener, in which case nobody is notified.
        if (targetFragment != null && targetFragment instanceof ConfirmationListener) {
            ((ConfirmationListener) targetFragment).onContinue(getTargetRequestCode());
        }
        this.dismiss();
    }

    public interface ConfirmationListener {
        void onContinue(int requestCode);
    }
}
