package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.onboarding.OnboardingActivity;
import dagger.android.AndroidInjector;

/**
 * Subcomponent that injects OnboardingActivity; Factory creates it.
 */
public interface OnboardingActivitySubcomponent extends AndroidInjector<OnboardingActivity> {
    interface Factory extends AndroidInjector.Factory<OnboardingActivity> {
    }
}
