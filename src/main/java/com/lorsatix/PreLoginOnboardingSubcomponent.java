/*
 * Dagger Android injector for PreLoginOnboardingFragment, with a nested factory interface that
 * creates it per fragment.
 */
package com.lorsatix;

import dagger.android.AndroidInjector;
import com.lorsatix.id.dbsdigibank.ui.authentication.prelogin.PreLoginOnboardingFragment;
import dagger.android.AndroidInjector;

public interface PreLoginOnboardingSubcomponent extends AndroidInjector<PreLoginOnboardingFragment> {
    interface PreLoginOnboardingSubcomponentBuilder extends AndroidInjector.Factory<PreLoginOnboardingFragment> {
    }
}
