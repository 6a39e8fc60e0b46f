package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.authentication.changedevice.ChangeDeviceNewNumberFragment;

/**
 *
 * ChangeDeviceContract
 *
 */
public interface ChangeDeviceContract extends FragmentInjector<ChangeDeviceNewNumberFragment> {

    /**
     * Factory for injecting ChangeDeviceNewNumberFragment.
     */
    interface Factory extends FragmentInjector.Builder<ChangeDeviceNewNumberFragment> {
    }
}
