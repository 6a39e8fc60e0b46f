package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.registration.RegistrationDOBFragment;

public interface RegistrationDobNavigator extends AndroidInjector<RegistrationDOBFragment> {

    /**
     * Factory type for the same fragment the enclosing injector serves.
     */
    interface Callback extends AndroidInjector.Factory<RegistrationDOBFragment> {
    }
}
