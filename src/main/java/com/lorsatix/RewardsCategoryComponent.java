package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.rewards.RewardsCategoryFragment;
import dagger.android.AndroidInjector;

/**
 * Subcomponent that injects RewardsCategoryFragment; Factory creates it.
 */
public interface RewardsCategoryComponent extends AndroidInjector<RewardsCategoryFragment> {
    interface Factory extends AndroidInjector.Factory<RewardsCategoryFragment> {
    }
}
