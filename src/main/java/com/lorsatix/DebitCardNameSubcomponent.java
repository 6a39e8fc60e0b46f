package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.onboarding.debitcard.DebitCardNameSelectionFragment;
import dagger.android.AndroidInjector;

/**
 * Subcomponent that injects DebitCardNameSelectionFragment; Factory creates it.
 */
public interface DebitCardNameSubcomponent extends AndroidInjector<DebitCardNameSelectionFragment> {
    interface Factory extends AndroidInjector.Factory<DebitCardNameSelectionFragment> {
    }
}
