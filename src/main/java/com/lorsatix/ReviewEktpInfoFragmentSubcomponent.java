package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.onboarding.facerecognition.ReviewEktpInfoFragment;
import dagger.android.AndroidInjector;

/**
 * Subcomponent that injects ReviewEktpInfoFragment; Factory creates it.
 */
public interface ReviewEktpInfoFragmentSubcomponent extends AndroidInjector<ReviewEktpInfoFragment> {
    interface Factory extends AndroidInjector.Factory<ReviewEktpInfoFragment> {
    }
}
