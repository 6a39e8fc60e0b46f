package com.lorsatix.maxilien.base;

/**
 * Callbacks for the MFE moving between background and foreground.
 */
public interface LifecycleListener {

    /**
     * MaxiLienMFE is in the background
     */
    void appInBackground();

    /**
     * MaxiLienMFE is in the foreground
     */
    void appInForeground();
}
