package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.mca.onboarding.McaAccountActivationFragment;
import dagger.android.AndroidInjector;

/**
 * Subcomponent that injects McaAccountActivationFragment; Factory creates it.
 */
public interface McaActivationSubcomponent extends AndroidInjector<McaAccountActivationFragment> {
    interface Factory extends AndroidInjector.Factory<McaAccountActivationFragment> {
    }
}
