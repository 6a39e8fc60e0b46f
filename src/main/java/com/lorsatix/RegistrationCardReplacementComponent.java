/*
 * Dagger Android injector for RegistrationCardReplacementFragment, with a nested Builder serving
 * as its AndroidInjector.Factory.
 */
package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.registration.RegistrationCardReplacementFragment;
import dagger.android.AndroidInjector;

public interface RegistrationCardReplacementComponent extends AndroidInjector<RegistrationCardReplacementFragment> {
    public interface Builder extends AndroidInjector.Factory<RegistrationCardReplacementFragment> {
    }
}
