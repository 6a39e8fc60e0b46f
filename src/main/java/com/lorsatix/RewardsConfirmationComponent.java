package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.rewards.RewardsConfirmationFragment;
import dagger.android.AndroidInjector;

/**
 * Subcomponent that injects RewardsConfirmationFragment; Factory creates it.
 */
public interface RewardsConfirmationComponent extends AndroidInjector<RewardsConfirmationFragment> {
    interface Factory extends AndroidInjector.Factory<RewardsConfirmationFragment> {
    }
}
