package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.investments.mutualfunds.MutualFundListingFragment;
import dagger.android.AndroidInjector;

/**
 * Subcomponent that injects MutualFundListingFragment; Factory creates it.
 */
public interface MutualFundListingComponent extends AndroidInjector<MutualFundListingFragment> {
    interface Factory extends AndroidInjector.Factory<MutualFundListingFragment> {
    }
}
