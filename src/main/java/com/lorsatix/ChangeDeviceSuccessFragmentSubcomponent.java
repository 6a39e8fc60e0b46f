package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.authentication.changedevice.ChangeDeviceSuccessFragment;

/**
 * Subcomponent type for ChangeDeviceSuccessFragment, with its Builder extending tc.a.
 */
public interface ChangeDeviceSuccessFragmentSubcomponent extends tc<ChangeDeviceSuccessFragment> {

    public interface Builder extends tc.a<ChangeDeviceSuccessFragment> {}
}
