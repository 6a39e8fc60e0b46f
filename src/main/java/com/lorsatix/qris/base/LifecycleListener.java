/*
 * Callback pair stored through BaseFragment.setLifecycleListener in QrisPaymentsMFE.
 */
package com.lorsatix.qris.base;

public interface LifecycleListener {

    void appInBackground();

    void appInForeground();
}
