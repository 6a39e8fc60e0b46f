package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.onboarding.debitcard.DebitCardSummaryFragment;
import dagger.android.AndroidInjector;

/**
 * Subcomponent that injects DebitCardSummaryFragment; Factory creates it.
 */
public interface DebitCardSummarySubcomponent extends AndroidInjector<DebitCardSummaryFragment> {
    interface Factory extends AndroidInjector.Factory<DebitCardSummaryFragment> {
    }
}
