package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.onboarding.bioverification.BioVerificationRequestFragment;
import dagger.android.AndroidInjector;

/**
 * Subcomponent that injects BioVerificationRequestFragment; Factory creates it.
 */
public interface BioVerificationRequestSubcomponent extends AndroidInjector<BioVerificationRequestFragment> {
    interface Factory extends AndroidInjector.Factory<BioVerificationRequestFragment> {
    }
}
