/*
 * Dagger Android injector declaration for ConfirmMobileTopUpFragment, with a nested
 * AndroidInjector.Factory type for creating that injector.
 */
package com.lorsatix;

import dagger.android.AndroidInjector;
import com.lorsatix.id.dbsdigibank.ui.dashboard.digistore.recharge.ConfirmMobileTopUpFragment;
import dagger.android.AndroidInjector;

public interface ConfirmMobileTopUpContract extends AndroidInjector<ConfirmMobileTopUpFragment> {

    interface ConfirmMobileTopUpCallbacks extends AndroidInjector.Factory<ConfirmMobileTopUpFragment> {

    }
}
