/*
 * Declares a Dagger Android injector for RewardsRedemptionConfirmationFragment, with a nested
 * Builder serving as its factory.
 */
package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.rewards.RewardsRedemptionConfirmationFragment;
import dagger.android.AndroidInjector;

public interface RewardsRedemptionComponent extends AndroidInjector<RewardsRedemptionConfirmationFragment> {

    interface Builder extends AndroidInjector.Factory<RewardsRedemptionConfirmationFragment> {

    }

}
