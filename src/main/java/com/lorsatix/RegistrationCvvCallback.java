/*
 * Dagger Android injector for RegistrationCVVFragment, with a nested factory interface that Dagger
 * uses to create it.
 */
package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.registration.RegistrationCVVFragment;
import dagger.android.AndroidInjector;

public interface RegistrationCvvCallback extends AndroidInjector<RegistrationCVVFragment> {

    public interface RegistrationCvvListener extends AndroidInjector.Factory<RegistrationCVVFragment> {
    }
}
