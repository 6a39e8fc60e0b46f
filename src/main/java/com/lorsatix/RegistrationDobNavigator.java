/*
 * Dagger AndroidInjector for RegistrationDOBFragment, paired with a nested Callback that extends
 * the matching injector factory.
 */
package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.registration.RegistrationDOBFragment;
import dagger.android.AndroidInjector;

public interface RegistrationDobNavigator extends AndroidInjector<RegistrationDOBFragment> {

    interface Callback extends AndroidInjector.Factory<RegistrationDOBFragment> {
    }
}
