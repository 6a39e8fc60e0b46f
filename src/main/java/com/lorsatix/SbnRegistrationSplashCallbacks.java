package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.sbn.registration.SbnRegistrationSplashFragment;

/**
 * Binds FragmentInjector and its Builder to SbnRegistrationSplashFragment and adds no members.
 */
public interface SbnRegistrationSplashCallbacks extends FragmentInjector<SbnRegistrationSplashFragment> {

    public interface SbnRegistrationSplashListener extends FragmentInjector.Builder<SbnRegistrationSplashFragment> {

    }
}
