/*
 * The abstract methods are what an implementing screen must supply. Each non-empty default
 * forwards one presenter call to one of them, keeping argument positions. The empty defaults do
 * nothing unless a screen overrides them.
 */
package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.authentication.login.LoginResponse;

/**
 * View of the login screen as LoginPresenter drives it. The presenter's calls that the screen
 * handles under its own names are mapped onto those handlers.
 */
public interface LoginScreenView extends LoginView {

    void launchBcapScreen(int applicationStatus, boolean incomeProof, String timeStamp);

    boolean checkPendingFlow(String appId, boolean incomeProofUpload, LoginResponse loginResponse);

    void onApplicationStatusReceived(String applicationStatus, String detail);

    void openDeepLink();

    void onLoginError(String message);

    void openLoanFlow(LoginResponse response);

    void onDeviceProvisioningCheck(LoginResponse loginResponse);

    void openCustomerHome(LoginResponse response);

    void updateAppInit(LoginResponse response);

    void showToast(String message);

    void showSessionExpired();

    /**
     * Arguments pass by position, so occupation arrives in launchBcapScreen as timeStamp.
     */
    default void navigateToStep(int step, boolean incomeProof, String occupation) {
        launchBcapScreen(step, incomeProof, occupation);
    }

    /**
     * appointmentType arrives as appId and fromLogin as incomeProofUpload; the result is returned
     * unchanged.
     */
    default boolean handleAppointmentRoute(String appointmentType, boolean fromLogin, LoginResponse response) {
        return checkPendingFlow(appointmentType, fromLogin, response);
    }

    default void navigateToApplication(String stateOfApplication, String incomeDocRequired) {
        onApplicationStatusReceived(stateOfApplication, incomeDocRequired);
    }

    /**
     * Differs from openDeepLink only in the case of one letter; implementors supply openDeepLink
     * and this spelling just calls it.
     */
    default void openDeeplink() {
        openDeepLink();
    }

    /**
     * Goes to the String overload of onLoginError. The Throwable overload below is a separate
     * empty default, so exceptions reach no handler unless a screen overrides it.
     */
    default void showError(String message) {
        onLoginError(message);
    }

    default void showLoanDetails(LoginResponse response) {
        openLoanFlow(response);
    }

    default void openSoftToken(LoginResponse response) {
        onDeviceProvisioningCheck(response);
    }

    /*
     * Login screen steps that the screen itself or its helpers run; a screen without them ignores
     * them.
     */
    default void onLoginSuccess(LoginResponse response) {
    }

    default void onResult(Object result) {
    }

    default void trackAnalyticsState(String state) {
    }

    default void onCardDetailsMismatch() {
    }

    default void onPublicKeyRefreshed() {
    }

    default void onRequestFailed(Throwable e) {
    }

    default void onDebitCardRequest(LoginResponse loginResponse) {
    }

    default void retryLogin() {
    }

    default void onLoginError(Throwable e) {
    }
}
