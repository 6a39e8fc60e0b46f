package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.onboarding.bioverification.AddressSelectionFragment;
import dagger.android.AndroidInjector;

/**
 * Subcomponent that injects AddressSelectionFragment; Factory creates it.
 */
public interface AddressSelectionSubcomponent extends AndroidInjector<AddressSelectionFragment> {
    interface Factory extends AndroidInjector.Factory<AddressSelectionFragment> {
    }
}
