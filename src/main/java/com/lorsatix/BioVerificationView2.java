package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.onboarding.bioverification.CreateAppointmentResponse;

public interface BioVerificationView2 extends LoginView {
    void onAppointmentCreated(CreateAppointmentResponse appointmentResponse);

    @Override
    void onData(Object object);

    void showDetails(AppointmentLocation location);

    void showMessage(String message);

    void showError(String errorMessage);
}
