package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.fixeddeposits.depositready.YourDepositReadyFragment;
import dagger.android.AndroidInjector;

/**
 * Subcomponent that injects YourDepositReadyFragment; Factory creates it.
 */
public interface YourDepositReadyFragmentSubcomponent extends AndroidInjector<YourDepositReadyFragment> {
    interface Factory extends AndroidInjector.Factory<YourDepositReadyFragment> {
    }
}
