package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.fixeddeposits.casaestatemements.CasaRecentYearDataFragment;
import dagger.android.AndroidInjector;

/**
 * Subcomponent that injects CasaRecentYearDataFragment; Factory creates it.
 */
public interface CasaRecentYearDataFragmentSubcomponent extends AndroidInjector<CasaRecentYearDataFragment> {
    interface Factory extends AndroidInjector.Factory<CasaRecentYearDataFragment> {
    }
}
