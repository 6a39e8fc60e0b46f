package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.registration.RegistrationConfirmEmailFragment;
import dagger.android.AndroidInjector;

/**
 * Subcomponent that injects RegistrationConfirmEmailFragment; Factory creates it.
 */
public interface RegistrationConfirmEmailFragmentSubcomponent extends AndroidInjector<RegistrationConfirmEmailFragment> {
    interface Factory extends AndroidInjector.Factory<RegistrationConfirmEmailFragment> {
    }
}
