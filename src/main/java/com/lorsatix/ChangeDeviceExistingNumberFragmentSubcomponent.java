package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.authentication.changedevice.ChangeDeviceExistingNumberFragment;
import dagger.android.AndroidInjector;

/**
 * Subcomponent that injects ChangeDeviceExistingNumberFragment; Factory creates it.
 */
public interface ChangeDeviceExistingNumberFragmentSubcomponent extends AndroidInjector<ChangeDeviceExistingNumberFragment> {
    interface Factory extends AndroidInjector.Factory<ChangeDeviceExistingNumberFragment> {
    }
}
