package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.onboarding.creditcard.CCProcessFinalStepFragment;
import dagger.android.AndroidInjector;

/**
 * Subcomponent that injects CCProcessFinalStepFragment; Factory creates it.
 */
public interface CcProcessFinalStepSubcomponent extends AndroidInjector<CCProcessFinalStepFragment> {
    interface Factory extends AndroidInjector.Factory<CCProcessFinalStepFragment> {
    }
}
