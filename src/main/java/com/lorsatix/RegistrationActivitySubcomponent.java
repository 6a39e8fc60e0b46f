package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.registration.RegistrationActivity;

/**
 * Injector for RegistrationActivity, with its own nested builder type.
 */
public interface RegistrationActivitySubcomponent extends FragmentInjector<RegistrationActivity> {

    public interface RegistrationActivitySubcomponentBuilder extends Builder<RegistrationActivity> {
    }
}
