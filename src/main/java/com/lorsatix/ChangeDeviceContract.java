package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.authentication.changedevice.ChangeDeviceNewNumberFragment;
import dagger.android.AndroidInjector;

/**
 *
 * ChangeDeviceContract
 *
 */
public interface ChangeDeviceContract extends AndroidInjector<ChangeDeviceNewNumberFragment> {

    /**
     * Factory for injecting ChangeDeviceNewNumberFragment.
     */
    interface Factory extends AndroidInjector.Factory<ChangeDeviceNewNumberFragment> {
    }
}
