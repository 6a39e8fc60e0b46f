package com.lorsatix;

import android.hardware.fingerprint.FingerprintManager;
import android.os.CancellationSignal;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Drives the fingerprint dialog's icon and error line while the sensor listens, and tells the
 * dialog when it is ready or must close.
 */
public class FingerprintHandler extends FingerprintManager.AuthenticationCallback {

    /**
     * The dialog that shows the fingerprint prompt.
     */
    public interface Callback {

        void onFingerprintReady();

        void dismissDialog();
    }

    private final FingerprintManager fingerprintManager;
    private final ImageView icon;
    private final TextView errorLabel;
    private final Callback callback;
    private CancellationSignal cancellationSignal;

    public FingerprintHandler(FingerprintManager fingerprintManager, ImageView icon, TextView errorLabel, Callback callback) {
        this.fingerprintManager = fingerprintManager;
        this.icon = icon;
        this.errorLabel = errorLabel;
        this.callback = callback;
    }

    public void startListening(FingerprintManager.CryptoObject cryptoObject) {
        if (fingerprintManager == null || !fingerprintManager.isHardwareDetected()
                || !fingerprintManager.hasEnrolledFingerprints()) {
            return;
        }
        cancellationSignal = new CancellationSignal();
        fingerprintManager.authenticate(cryptoObject, cancellationSignal, 0, this, null);
        callback.onFingerprintReady();
    }

    public void stopListening() {
        if (cancellationSignal != null) {
            cancellationSignal.cancel();
            cancellationSignal = null;
        }
    }

    public void showError(CharSequence error) {
        if (errorLabel != null) {
            errorLabel.setText(error);
        }
        if (icon != null) {
            icon.setActivated(true);
        }
    }

    /**
     * A fingerprint was added or removed, so the key it guarded is gone: listening stops and the
     * dialog closes.
     */
    public void handleEnrolledChanged() {
        stopListening();
        callback.dismissDialog();
    }

    @Override
    public void onAuthenticationError(int errorCode, CharSequence errString) {
        showError(errString);
    }

    @Override
    public void onAuthenticationHelp(int helpCode, CharSequence helpString) {
        showError(helpString);
    }

    @Override
    public void onAuthenticationFailed() {
        if (errorLabel != null) {
            showError(errorLabel.getContext().getString(com.lorsatix.digiprime.R.string.fingerprint_not_recognized));
        }
    }

    @Override
    public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
        stopListening();
        callback.dismissDialog();
    }
}
