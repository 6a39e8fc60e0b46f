package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.fixeddeposits.viewdeposits.FDDetailsFragment;
import dagger.android.AndroidInjector;

/**
 * Subcomponent that injects FDDetailsFragment; Factory creates it.
 */
public interface FdDetailsSubcomponent extends AndroidInjector<FDDetailsFragment> {
    interface Factory extends AndroidInjector.Factory<FDDetailsFragment> {
    }
}
