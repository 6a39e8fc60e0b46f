package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.onboarding.creditcard.virtualcardtutorail.TutorialFinalScreenFragment;
import dagger.android.AndroidInjector;

/**
 * Subcomponent that injects TutorialFinalScreenFragment; Factory creates it.
 */
public interface TutorialFinalScreenSubcomponent extends AndroidInjector<TutorialFinalScreenFragment> {
    interface Factory extends AndroidInjector.Factory<TutorialFinalScreenFragment> {
    }
}
