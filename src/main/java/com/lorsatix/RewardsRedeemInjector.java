package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.rewards.RewardsRedeemptionFragment;
import dagger.android.AndroidInjector;

/**
 * Subcomponent that injects RewardsRedeemptionFragment; Builder creates it.
 */
public interface RewardsRedeemInjector extends AndroidInjector<RewardsRedeemptionFragment> {
    interface Builder extends AndroidInjector.Factory<RewardsRedeemptionFragment> {
    }
}
