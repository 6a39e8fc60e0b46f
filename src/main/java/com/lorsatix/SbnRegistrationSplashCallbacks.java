/*
 * Dagger Android injector contract for SbnRegistrationSplashFragment. The nested interface is the
 * matching AndroidInjector.Factory that builds that injector.
 */
package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.sbn.registration.SbnRegistrationSplashFragment;
import dagger.android.AndroidInjector;

public interface SbnRegistrationSplashCallbacks extends AndroidInjector<SbnRegistrationSplashFragment> {

    public interface SbnRegistrationSplashListener extends AndroidInjector.Factory<SbnRegistrationSplashFragment> {

    }
}
