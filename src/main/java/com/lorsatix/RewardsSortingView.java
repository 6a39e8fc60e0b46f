package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.rewards.RewardsSortingFragment;

/**
 * This binds tc to RewardsSortingFragment, and Listener narrows tc.a likewise.
 */
public interface RewardsSortingView extends tc<RewardsSortingFragment> {
    interface Listener extends tc.a<RewardsSortingFragment> {}
}
