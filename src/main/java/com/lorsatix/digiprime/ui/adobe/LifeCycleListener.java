package com.lorsatix.digiprime.ui.adobe;

/**
 * Reports the app moving to the foreground or background while a Prime screen is shown.
 */
public interface LifeCycleListener {
    void appInForeground();

    void appInBackground();
}
