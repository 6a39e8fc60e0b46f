package com.lorsatix.fd_create.listeners;

/**
 * Receives the toolbar's two exit actions: the back arrow and the close button.
 */
public interface OnNavigateBackListener
{
    /**
     * onNavigateBackEvent() : Callback for click back button from the tool bar
     */
    void onNavigateBackEvent();
    /**
     * onNavigateToPopUpEvent() : Callback for click X button from the tool bar
     */
    void onNavigateToPopUpEvent();
}
