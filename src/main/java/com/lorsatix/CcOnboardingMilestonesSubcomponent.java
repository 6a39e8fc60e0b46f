package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.cconboarding.CCOnboardingMilestonesFragment;
import dagger.android.AndroidInjector;

/**
 * Subcomponent that injects CCOnboardingMilestonesFragment; Factory creates it.
 */
public interface CcOnboardingMilestonesSubcomponent extends AndroidInjector<CCOnboardingMilestonesFragment> {
    interface Factory extends AndroidInjector.Factory<CCOnboardingMilestonesFragment> {
    }
}
