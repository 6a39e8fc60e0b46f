/*
 * Dagger Android injector for RegistrationActivity, with a nested factory that creates one per
 * activity.
 */
package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.registration.RegistrationActivity;
import dagger.android.AndroidInjector;

public interface RegistrationActivitySubcomponent extends AndroidInjector<RegistrationActivity> {

    public interface RegistrationActivitySubcomponentBuilder extends AndroidInjector.Factory<RegistrationActivity> {
    }
}
