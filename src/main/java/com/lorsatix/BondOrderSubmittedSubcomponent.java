package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.sbn.purchase.BondOrderSubmittedFragment;
import dagger.android.AndroidInjector;

/**
 * Subcomponent that injects BondOrderSubmittedFragment; Builder creates it.
 */
public interface BondOrderSubmittedSubcomponent extends AndroidInjector<BondOrderSubmittedFragment> {
    interface Builder extends AndroidInjector.Factory<BondOrderSubmittedFragment> {
    }
}
