package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.forexrate.ForeignExchangeRateFragment;
import dagger.android.AndroidInjector;

/**
 * Subcomponent that injects ForeignExchangeRateFragment; Factory creates it.
 */
public interface ForeignExchangeRateSubcomponent extends AndroidInjector<ForeignExchangeRateFragment> {
    interface Factory extends AndroidInjector.Factory<ForeignExchangeRateFragment> {
    }
}
