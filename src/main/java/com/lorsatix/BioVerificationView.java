package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.onboarding.bioverification.CreateAppointmentResponse;

public interface BioVerificationView extends LoginView {
    void showAppointment(CreateAppointmentResponse createAppointmentResponse);

    void showError(String str);

    void showStatus(String str);

    void showTimeSlot(TimeSlotResult timeSlotResult);
}
