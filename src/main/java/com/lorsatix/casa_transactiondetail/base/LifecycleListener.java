/*
 * Declares two callbacks named for the app moving to background and foreground.
 */
package com.lorsatix.casa_transactiondetail.base;

public interface LifecycleListener {
    void appInBackground();

    void appInForeground();
}
