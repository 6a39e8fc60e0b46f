/*
 * Declares an Android injector for BondsLandingFragment, with a nested factory type that creates
 * such injectors; it adds no members of its own.
 */
package com.lorsatix;

import dagger.android.AndroidInjector;
import com.lorsatix.id.dbsdigibank.ui.dashboard.investments.bonds.BondsLandingFragment;
import dagger.android.AndroidInjector;

public interface BondsLandingFragmentSubcomponent extends AndroidInjector<BondsLandingFragment> {

    interface BondsLandingFragmentBuilder extends AndroidInjector.Factory<BondsLandingFragment> {
    }
}
