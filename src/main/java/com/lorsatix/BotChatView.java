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

    /***
     * Chat session expired
     */
    default void onSessionExpired() {
    }
}
