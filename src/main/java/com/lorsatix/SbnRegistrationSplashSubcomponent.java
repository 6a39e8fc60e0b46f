package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.sbn.registration.SbnRegistrationSplashFragment;
import dagger.android.AndroidInjector;

/**
 * Subcomponent that injects SbnRegistrationSplashFragment; Factory creates it.
 */
public interface SbnRegistrationSplashSubcomponent extends AndroidInjector<SbnRegistrationSplashFragment> {
    interface Factory extends AndroidInjector.Factory<SbnRegistrationSplashFragment> {
    }
}
