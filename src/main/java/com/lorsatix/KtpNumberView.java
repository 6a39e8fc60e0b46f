package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.onboarding.alternateonboarding.RetrieveApointmentEKtpResponse;

/**
 * View of the eKTP appointment lookup and the biometric status check.
 */
public interface KtpNumberView extends LoginView {

    void onAppointmentEKtpRetrieved(RetrieveApointmentEKtpResponse response);

    void onAppointmentEKtpError(Throwable throwable);

    void onBiometricStatusChecked();

    void handleResponse(Object obj);

    void clear();
}
