/*
 * Presenter contract for a BioVerificationView2 view with four abstract operations. Each default
 * method only forwards to one of them, so implementing those four also defines createAppointment,
 * scheduleFingerBioAppointment, getCities and fetchPlaceDetails.
 */
package com.lorsatix;

public interface ListContract<V extends BioVerificationView2> extends BasePresenterContract<V> {
    void showItems(CreateAppointmentRequest criteria);

    void openDetails(String billerId, FingerBioAppointmentRequest request);

    String[] getSelectedIds();

    void showMessage(String message);

    default void createAppointment(CreateAppointmentRequest request) { showItems(request); }

    /**
     * appointmentType is passed as the billerId argument of openDetails.
     */
    default void scheduleFingerBioAppointment(String appointmentType, FingerBioAppointmentRequest request) { openDetails(appointmentType, request); }

    default String[] getCities() { return getSelectedIds(); }

    /** The postal code lookup for a picked place; the answer reaches the view's showPostalCodes. */
    default void fetchPlaceDetails(String placeId) { showMessage(placeId); }
}
