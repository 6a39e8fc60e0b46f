package com.lorsatix;

/**
 *
 * BotChatView
 *
 */
public interface BotChatView extends LoginView {

    /***
     * Check bot connected
     */
    void onBotConnected();

    /***
     * Check bot disconnected
     */
    void onBotDisconnected();


    /***
     * Show message
     * @param title Title
     * @param message Message
     */
    void showMessage2(String title, String message);

    /***
     * Show loading
     */
    void showLoading2();


    /***
     * Show error
     * @param message Message
     */
    void showError2(String message);



    /***
     * Refresh chat screen
     */
    void clearChat();


    /***
     * Bot get activities
     */
    void onBotReady();

    /***
     * Hide loading
     */
    void hideLoading();


    /***
     * Retry action
     */
    void onRetry();

    /*
     * The soft-token provisioning steps under the names the login screen gives them; the login
     * screen passes the calls above on to these. A screen that has no use for a step ignores it.
     */
    default void onProvisioningStarted() {
    }

    default void onProvisioningSuccess() {
    }

    default void onProvisioningDone() {
    }

    default void onProvisioningFailed(String code) {
    }

    default void onAccountLocked() {
    }

    default void onChangeDevice() {
    }

    default void initiateProvisioningSameDevice() {
    }

    /***
     * Chat session expired
     */
    default void onSessionExpired() {
    }
}
