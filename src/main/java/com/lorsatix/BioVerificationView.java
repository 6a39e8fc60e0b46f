package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.onboarding.bioverification.CreateAppointmentResponse;

public interface BioVerificationView extends LoginView {
    /** The appointment the presenter created; the booth and agent schedule screens move on here. */
    void onAppointmentCreated(CreateAppointmentResponse createAppointmentResponse);

    default void showAppointment(CreateAppointmentResponse createAppointmentResponse) {
        onAppointmentCreated(createAppointmentResponse);
    }

    // The schedule screens take the following callbacks without acting on them.
    default void showError(String str) {
    }

    default void showStatus(String str) {
    }

    default void showTimeSlot(TimeSlotResult timeSlotResult) {
    }

    default void onBioTypeSelected(String bioType) {
    }

    default void onBioVerified(BioVerificationResult result) {
    }

    default void onContentLoaded(String content) {
    }

    // CreateAppointmentPresenter's results; the schedule screens do not use that presenter.
    default void onCreateAppointmentSuccess(CreateAppointmentResponse createAppointmentResponse) {
    }

    default void onCreateAppointmentFailure(String error) {
    }

    default void onAppDetailsSuccess(AppDetailsResponse appDetailsResponse) {
    }

    default void onAppDetailsFailure(String error) {
    }
}
