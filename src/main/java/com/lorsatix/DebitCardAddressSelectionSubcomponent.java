package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.onboarding.debitcard.DebitCardAddressSelectionFragment;
import dagger.android.AndroidInjector;

/**
 * Subcomponent that injects DebitCardAddressSelectionFragment; Factory creates it.
 */
public interface DebitCardAddressSelectionSubcomponent extends AndroidInjector<DebitCardAddressSelectionFragment> {
    interface Factory extends AndroidInjector.Factory<DebitCardAddressSelectionFragment> {
    }
}
