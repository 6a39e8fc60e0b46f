package com.lorsatix;

/**
 * Contract of CreateAppointmentPresenter: it creates an agent appointment and fetches the app
 * details for a fingerprint appointment.
 */
public interface CreateAppointmentContract<V extends BioVerificationView> extends BasePresenterContract<V> {

    void createAppointment(CreateAppointmentRequest createAppointmentRequest);

    void fetchAppDetails(String splitAuthToken, FingerBioAppointmentRequest appointmentRequest);
}
