package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.sbn.filter.BondFilterFragment;
import dagger.android.AndroidInjector;

/**
 * Subcomponent that injects BondFilterFragment; Factory creates it.
 */
public interface BondFilterFragmentSubcomponent extends AndroidInjector<BondFilterFragment> {
    interface Factory extends AndroidInjector.Factory<BondFilterFragment> {
    }
}
