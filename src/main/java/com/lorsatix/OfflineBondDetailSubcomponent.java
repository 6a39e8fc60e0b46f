package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.investments.bonds.OfflineBondDetailFragment;
import dagger.android.AndroidInjector;

/**
 * Subcomponent that injects OfflineBondDetailFragment; Builder creates it.
 */
public interface OfflineBondDetailSubcomponent extends AndroidInjector<OfflineBondDetailFragment> {
    interface Builder extends AndroidInjector.Factory<OfflineBondDetailFragment> {
    }
}
