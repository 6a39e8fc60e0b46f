package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.sbn.registration.ConfirmSbnRegistrationDetailsFragment;
import dagger.android.AndroidInjector;

/**
 * Subcomponent that injects ConfirmSbnRegistrationDetailsFragment; Factory creates it.
 */
public interface ConfirmSbnRegistrationDetailsSubcomponent extends AndroidInjector<ConfirmSbnRegistrationDetailsFragment> {
    interface Factory extends AndroidInjector.Factory<ConfirmSbnRegistrationDetailsFragment> {
    }
}
