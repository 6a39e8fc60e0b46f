package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.investments.bonds.BondsHistoryFragment;
import dagger.android.AndroidInjector;

/**
 * Subcomponent that injects BondsHistoryFragment; Builder creates it.
 */
public interface BondsHistorySubcomponent extends AndroidInjector<BondsHistoryFragment> {
    interface Builder extends AndroidInjector.Factory<BondsHistoryFragment> {
    }
}
