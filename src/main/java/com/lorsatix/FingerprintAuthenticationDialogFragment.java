/*
 * Shows a dialog that cannot be cancelled by back press or outside touch and prompts for a
 * fingerprint. On API 23 and later it wires a FingerprintHandler to the dialog's icon and error
 * text. The fragment instance is retained across configuration changes and is added and dismissed
 * with state loss allowed, which avoids the exception after state is saved. The cancel button
 * resets a LoginFragment target before closing. Recognition failures and enrolment changes are
 * passed back into the handler.
 */
package com.lorsatix;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.biometric.BiometricPrompt;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.lorsatix.id.dbsdigibank.ui.authentication.login.LoginFragment;
import com.lorsatix.qris.R;

public class FingerprintAuthenticationDialogFragment extends BaseDialogFragment implements FingerprintHandler.Callback {

    /**
     * Captured in onAttach. onCreateView needs it to obtain FingerprintManager.
     */
    private Context context;
    private Button cancelButton;
    /**
     * Created only on API 23 and later, in onCreateView, so it stays null below that level and
     * until the view exists.
     */
    private FingerprintHandler fingerprintHandler;
    private BiometricPrompt biometricPrompt;
    private AuthMode mode = AuthMode.FINGERPRINT;

    public static FingerprintAuthenticationDialogFragment newInstance() {
        return new FingerprintAuthenticationDialogFragment();
    }

    @Override
    public void dismissDialog() {
        // Allows state loss, so dismissing after onSaveInstanceState does not throw, though the
        // dismissal may not survive a state restore.
        dismissAllowingStateLoss();
    }

    @Override
    public void onFingerprintReady() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps this fragment instance and its fields across configuration changes instead of
        // recreating it.
        setRetainInstance(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().setTitle(getString(R.string.confirm_fingerprint));
        // Only the cancel button can close the dialog, which lets it reset the login state first.
        setCancelable(false);

        View v = inflater.inflate(R.layout.app_com_biometric_obsolete_fingerprint_auth_dialog, container, false);
        cancelButton = (Button) v.findViewById(R.id.cancel_button);
        cancelButton.setOnClickListener((arg0) -> {
                Fragment fragment = getTargetFragment();
                // Only a LoginFragment target is reset. For any other target the dialog just
                // closes.
                if (fragment != null && fragment instanceof LoginFragment) {
                    ((LoginFragment) fragment).resetState();
                }
                dismiss();
        });

        // FingerprintManager is available from API 23 (M), so no handler is made below that level.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            FingerprintManager fingerprintManager = context.getSystemService(FingerprintManager.class);
            // The icon id, and the not-recognised text used later, come from the
            // com.lorsatix.digiprime resources. The layout and the other views come from
            // com.lorsatix.qris.R.
            ImageView icon = v.findViewById(com.lorsatix.digiprime.R.id.fingerprint_icon);
            TextView errorLabel = v.findViewById(R.id.error_text);
            fingerprintHandler = new FingerprintHandler(fingerprintManager, icon, errorLabel, this);
        }

        return v;
    }

    @Override
    public void onPause() {
        super.onPause();

        // Stops fingerprint listening on pause. It relies on onCreateView having created the
        // handler under the same API check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            fingerprintHandler.stopListening();
    }

    @Override
    public void onStart() {
        super.onStart();

        Window window = getDialog().getWindow();
        WindowManager.LayoutParams windowParams = window.getAttributes();
        // Dims the content behind the dialog to 70 percent.
        windowParams.dimAmount = 0.70f;
        window.setAttributes(windowParams);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Replaces the window background with colorBlack_Alpha_80 from the com.lorsatix.digiRM
        // resources.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(getContext().getResources().getColor(com.lorsatix.digiRM.R.color.colorBlack_Alpha_80)));
    }

    @Override
    public void show(FragmentManager fragmentManager, String tag) {
        try {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.add(this, tag);
            transaction.commitAllowingStateLoss();
        } catch (IllegalStateException e) {
            Logger2.debug("FingerprintAuthenticationDialogFragment", e.getLocalizedMessage(), e);
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    public void onFingerprintNotRecognized() {
        // Null-checked because the handler exists only on API 23 and later, after onCreateView.
        if (fingerprintHandler != null) {
            fingerprintHandler.showError(getResources().getString(com.lorsatix.digiprime.R.string.fingerprint_not_recognized));
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    public void onFingerprintEnrolledChanged() {
        if (fingerprintHandler != null) {
            fingerprintHandler.handleEnrolledChanged();
        }
    }


    public void setBiometricPrompt(BiometricPrompt biometricPrompt) {
        this.biometricPrompt = biometricPrompt;
    }

    public void setMode(AuthMode mode) {
        this.mode = mode;
    }

    /**
     * Values accepted by setMode. FINGERPRINT is the default.
     */
    public enum AuthMode {
        FINGERPRINT,
        NEW_FINGERPRINT_ENROLLED
    }
}
