package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.rewards.RewardsListingFragment;
import dagger.android.AndroidInjector;

/**
 * Subcomponent that injects RewardsListingFragment; Builder creates it.
 */
public interface RewardsListingFragmentSubcomponent extends AndroidInjector<RewardsListingFragment> {
    interface Builder extends AndroidInjector.Factory<RewardsListingFragment> {
    }
}
