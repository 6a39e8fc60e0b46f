package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.onboarding.creditcard.virtualcardtutorail.TutorialScreenFragment;
import dagger.android.AndroidInjector;

/**
 * Subcomponent that injects TutorialScreenFragment; Factory creates it.
 */
public interface TutorialScreenSubcomponent extends AndroidInjector<TutorialScreenFragment> {
    interface Factory extends AndroidInjector.Factory<TutorialScreenFragment> {
    }
}
