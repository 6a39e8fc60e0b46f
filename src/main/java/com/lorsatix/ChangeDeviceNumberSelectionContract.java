/*
 * Dagger Android injector for ChangeDeviceNumberSelectionFragment; the nested Builder is the
 * factory Dagger uses to create it.
 */
package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.authentication.changedevice.ChangeDeviceNumberSelectionFragment;
import dagger.android.AndroidInjector;

public interface ChangeDeviceNumberSelectionContract extends AndroidInjector<ChangeDeviceNumberSelectionFragment> {
    interface Builder extends AndroidInjector.Factory<ChangeDeviceNumberSelectionFragment> {
    }
}
