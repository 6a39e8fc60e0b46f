package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.investments.sid.NewSBNRegSplashFragment;
import dagger.android.AndroidInjector;

/**
 * Subcomponent that injects NewSBNRegSplashFragment; Factory creates it.
 */
public interface NewSBNRegSplashFragmentSubcomponent extends AndroidInjector<NewSBNRegSplashFragment> {
    interface Factory extends AndroidInjector.Factory<NewSBNRegSplashFragment> {
    }
}
