package com.lorsatix.utmf.purchase.ui.base;

/**
 * Foreground and background callbacks for the whole app, not one screen.
 */
public interface LifecycleListener {

    /**
     * Called when the app comes to foreground.
     */
    void appInForeground();

    /**
     * Called when the app goes to background.
     */
    void appInBackground();

}
