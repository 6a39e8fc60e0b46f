package com.lorsatix;

import dagger.android.AndroidInjector;
import com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.rewards.RewardsSortingFragment;
import dagger.android.AndroidInjector;

/**
 * This binds AndroidInjector to RewardsSortingFragment, and Listener narrows AndroidInjector.Factory likewise.
 */
public interface RewardsSortingView extends AndroidInjector<RewardsSortingFragment> {
    interface Listener extends AndroidInjector.Factory<RewardsSortingFragment> {}
}
