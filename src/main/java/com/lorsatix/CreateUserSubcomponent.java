package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.onboarding.createuser.CreateUserFragment;

/**
 * Injector for CreateUserFragment, with a nested builder interface.
 */
public interface CreateUserSubcomponent extends FragmentInjector<CreateUserFragment> {

    interface CreateUserSubcomponentBuilder extends Builder<CreateUserFragment> {
    }
}
