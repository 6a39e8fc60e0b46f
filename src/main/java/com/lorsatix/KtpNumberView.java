package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.onboarding.alternateonboarding.RetrieveApointmentEKtpResponse;

/**
 * View of the eKTP appointment lookup and the biometric status check.
 */
public interface KtpNumberView extends LoginView {

    default void onAppointmentEKtpRetrieved(RetrieveApointmentEKtpResponse response) {
    }

    default void onAppointmentEKtpError(Throwable throwable) {
    }

    default void onBiometricStatusChecked() {
    }

    default void handleResponse(Object obj) {
    }

    default void clear() {
    }
}
