/*
 * Two callbacks, one for moving to the foreground and one for moving to the background.
 */
package com.lorsatix.casa_transactionhistory.base;

public interface LifecycleListener {
    void appInForeground();
    void appInBackground();
}
