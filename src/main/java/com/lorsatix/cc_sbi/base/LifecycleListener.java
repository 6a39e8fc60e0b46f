/*
 * Callbacks for the app moving to foreground or background.
 */
package com.lorsatix.cc_sbi.base;

public interface LifecycleListener {
    void appInForeground();

    void appInBackground();
}
