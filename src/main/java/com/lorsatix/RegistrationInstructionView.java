package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.registration.RegistrationInstructionFragment;

/**
 * Injector bound to RegistrationInstructionFragment, and its builder uses the same type.
 */
public interface RegistrationInstructionView extends FragmentInjector<RegistrationInstructionFragment> {

    interface RegistrationInstructionBuilder extends FragmentInjector.Builder<RegistrationInstructionFragment> {
    }
}
