package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.investments.mutualfunds.MutualFundDetailsFragment;
import dagger.android.AndroidInjector;

/**
 * Subcomponent that injects MutualFundDetailsFragment; Factory creates it.
 */
public interface MutualFundDetailsSubcomponent extends AndroidInjector<MutualFundDetailsFragment> {
    interface Factory extends AndroidInjector.Factory<MutualFundDetailsFragment> {
    }
}
