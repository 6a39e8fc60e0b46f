package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.authentication.changedevice.ChangeDeviceNumberSelectionFragment;

/**
 * Injection contract for ChangeDeviceNumberSelectionFragment. Builder declares nothing extra.
 */
public interface ChangeDeviceNumberSelectionContract extends FragmentInjector<ChangeDeviceNumberSelectionFragment> {
    interface Builder extends FragmentInjector.Builder<ChangeDeviceNumberSelectionFragment> {
    }
}
