package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.investments.bonds.RedemptionSettledFragment;
import dagger.android.AndroidInjector;

/**
 * Subcomponent that injects RedemptionSettledFragment; Factory creates it.
 */
public interface RedemptionSettledSubcomponent extends AndroidInjector<RedemptionSettledFragment> {
    interface Factory extends AndroidInjector.Factory<RedemptionSettledFragment> {
    }
}
