package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.investments.InvestmentFragment;
import dagger.android.AndroidInjector;

/**
 * Subcomponent that injects InvestmentFragment; Factory creates it.
 */
public interface InvestmentSubcomponent extends AndroidInjector<InvestmentFragment> {
    interface Factory extends AndroidInjector.Factory<InvestmentFragment> {
    }
}
