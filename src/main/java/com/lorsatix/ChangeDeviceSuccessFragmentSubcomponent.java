/*
 * Dagger-Android subcomponent contract for injecting a ChangeDeviceSuccessFragment.
 */
package com.lorsatix;

import dagger.android.AndroidInjector;
import com.lorsatix.id.dbsdigibank.ui.authentication.changedevice.ChangeDeviceSuccessFragment;
import dagger.android.AndroidInjector;

/**
 * Subcomponent type for ChangeDeviceSuccessFragment, with its Builder extending AndroidInjector.Factory.
 */
public interface ChangeDeviceSuccessFragmentSubcomponent extends AndroidInjector<ChangeDeviceSuccessFragment> {

    /**
     * Factory type Dagger uses to create this subcomponent for a given fragment instance.
     */
    public interface Builder extends AndroidInjector.Factory<ChangeDeviceSuccessFragment> {}
}
