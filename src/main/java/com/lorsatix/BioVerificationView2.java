package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.onboarding.bioverification.CreateAppointmentResponse;

public interface BioVerificationView2 extends LoginView {
    void onAppointmentCreated(CreateAppointmentResponse appointmentResponse);

    @Override
    void onData(Object object);

    void showDetails(DetailsResponse location);

    /**
     * The appointment that was asked for reaches the screen through onData.
     */
    default void showDetails(FingerBioAppointmentResponse appointment) {
        onData(appointment);
    }

    void showMessage(String message);

    void showError(String errorMessage);

    /**
     * The postal-code lookup's result reaches the screen through onData, as the
     * address-search presenters hand it on.
     */
    default void showPostalCodes(com.lorsatix.id.dbsdigibank.ui.onboarding.aboutyou.PostalCodeResponse response) {
        onData(response);
    }
}
