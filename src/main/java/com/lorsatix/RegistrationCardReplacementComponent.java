package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.registration.RegistrationCardReplacementFragment;

/**
 * Injector for RegistrationCardReplacementFragment; its Builder adds nothing to the base builder.
 */
public interface RegistrationCardReplacementComponent extends FragmentInjector<RegistrationCardReplacementFragment> {
    public interface Builder extends FragmentInjector.Builder<RegistrationCardReplacementFragment> {
    }
}
