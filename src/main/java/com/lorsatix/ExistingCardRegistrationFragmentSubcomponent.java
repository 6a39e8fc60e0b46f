package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.registration.ExistingCardRegistrationFragment;
import dagger.android.AndroidInjector;

/**
 * Subcomponent that injects ExistingCardRegistrationFragment; Factory creates it.
 */
public interface ExistingCardRegistrationFragmentSubcomponent extends AndroidInjector<ExistingCardRegistrationFragment> {
    interface Factory extends AndroidInjector.Factory<ExistingCardRegistrationFragment> {
    }
}
