package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.authentication.prelogin.IntroductionFragment;
import dagger.android.AndroidInjector;

/**
 * Subcomponent that injects IntroductionFragment; Factory creates it.
 */
public interface IntroductionSubcomponent extends AndroidInjector<IntroductionFragment> {
    interface Factory extends AndroidInjector.Factory<IntroductionFragment> {
    }
}
