package com.lorsatix;

/**
 * Presenter of the booth and agent schedule screens (BoothScheudleFragment, AgentScheduleFragment):
 * it books the chosen booth or agent appointment and the finger biometric appointment that goes
 * with it.
 */
public interface BoothTracker<V extends BioVerificationView> extends BasePresenterContract<V> {

    /** An agent appointment; the reply reaches the view's onAppointmentCreated. */
    void createAppointment(CreateAppointmentRequest request);

    /** A booth appointment; the reply reaches the view's onAppointmentCreated. */
    void createAppointment(BoothLocationRequest request);

    /** The finger biometric appointment for the channel (LOAN-NTB or LOAN-ETB); the reply reaches onData. */
    void scheduleFingerBioAppointment(String channelId, FingerBioAppointmentRequest request);

    default void scheduleBioAppointment(String channelId, FingerBioAppointmentRequest request) {
        scheduleFingerBioAppointment(channelId, request);
    }
}
