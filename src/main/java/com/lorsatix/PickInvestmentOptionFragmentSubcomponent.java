package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.fixeddeposits.createdeposits.PickInvestmentOptionFragment;
import dagger.android.AndroidInjector;

/**
 * Subcomponent that injects PickInvestmentOptionFragment; Factory creates it.
 */
public interface PickInvestmentOptionFragmentSubcomponent extends AndroidInjector<PickInvestmentOptionFragment> {
    interface Factory extends AndroidInjector.Factory<PickInvestmentOptionFragment> {
    }
}
