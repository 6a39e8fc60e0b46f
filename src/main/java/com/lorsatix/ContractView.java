/*
 * Extends the base presenter contract with hiding a loader and handling an appointment-termination
 * request.
 */
package com.lorsatix;

public interface ContractView<V extends AlternateOnboardingView> extends BasePresenterContract<V> {
    void hideLoader();

    void handleEvent(TerminateAppointmentRequest terminateAppointmentRequest);
}
