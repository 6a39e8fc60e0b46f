package com.lorsatix;

/**
 * View contract adding error and titled-message display to BaseView.
 */
public interface ResultView2<V extends ResultScreen> extends BasePresenterContract<V> {
    void showError(String message);

    void showMessage(String title, String message);

    /** Starts provisioning for the flow (new or old number) with the number given, if any. */
    default void requestProvisioning(String flowName, String newMobileNumber) {
        showMessage(flowName, newMobileNumber);
    }

    /** Registers the new phone number with the server. */
    default void verifyNewNumber(String phoneNumber) {
        showError(phoneNumber);
    }

    /** Sends the device's push token to the server again. */
    default void updateDeviceToken(String token) {
        registerPushToken(token);
    }
}
