/*
 * Callback pair for the app going to background or returning to foreground.
 */
package com.lorsatix.casa_manageaccount.base;

public interface LifecycleListener {
    void appInBackground();

    void appInForeground();
}
