package com.lorsatix;

/**
 * Contract for presenters whose view type must extend BioVerificationView2.
 */
public interface ListContract<V extends BioVerificationView2> extends BasePresenterContract<V> {
    void showItems(CreateAppointmentRequest criteria);

    void openDetails(String billerId, FingerBioAppointmentRequest request);

    String[] getSelectedIds();

    void showMessage(String message);
}
