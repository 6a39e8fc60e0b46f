/*
 * Notified when the app goes to background or foreground; stored statically in CcLocMFE.
 */
package com.lorsatix.cc_loc.base;

public interface LifecycleListener {
    void appInBackground();

    void appInForeground();
}
