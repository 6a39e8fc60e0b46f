package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.investments.bonds.pending.PendingPrimaryBondDetailFragment;
import dagger.android.AndroidInjector;

/**
 * Subcomponent that injects PendingPrimaryBondDetailFragment; Factory creates it.
 */
public interface PendingPrimaryBondSubcomponent extends AndroidInjector<PendingPrimaryBondDetailFragment> {
    interface Factory extends AndroidInjector.Factory<PendingPrimaryBondDetailFragment> {
    }
}
