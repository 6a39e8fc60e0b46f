package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.rewards.RewardsSortingFragment;
import dagger.android.AndroidInjector;

/**
 * Subcomponent that injects RewardsSortingFragment; Factory creates it.
 */
public interface RewardsSortingSubcomponent extends AndroidInjector<RewardsSortingFragment> {
    interface Factory extends AndroidInjector.Factory<RewardsSortingFragment> {
    }
}
