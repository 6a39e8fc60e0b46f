package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.investments.bonds.BondsLandingFragment;
import dagger.android.AndroidInjector;

/**
 * Subcomponent that injects BondsLandingFragment; Factory creates it.
 */
public interface BondsLandingSubcomponent extends AndroidInjector<BondsLandingFragment> {
    interface Factory extends AndroidInjector.Factory<BondsLandingFragment> {
    }
}
