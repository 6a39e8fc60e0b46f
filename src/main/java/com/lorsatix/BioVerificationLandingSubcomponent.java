package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.onboarding.bioverification.BioVerificationLandingFragment;
import dagger.android.AndroidInjector;

/**
 * Subcomponent that injects BioVerificationLandingFragment; Factory creates it.
 */
public interface BioVerificationLandingSubcomponent extends AndroidInjector<BioVerificationLandingFragment> {
    interface Factory extends AndroidInjector.Factory<BioVerificationLandingFragment> {
    }
}
