package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.fixeddeposits.casaestatemements.CasaCurrentYearDataFragment;
import dagger.android.AndroidInjector;

/**
 * Subcomponent that injects CasaCurrentYearDataFragment; Factory creates it.
 */
public interface CasaCurrentYearDataFragmentSubcomponent extends AndroidInjector<CasaCurrentYearDataFragment> {
    interface Factory extends AndroidInjector.Factory<CasaCurrentYearDataFragment> {
    }
}
