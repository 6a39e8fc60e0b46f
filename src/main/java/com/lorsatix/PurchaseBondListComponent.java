package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.sbn.PurchaseBondListFragment;
import dagger.android.AndroidInjector;

/**
 * Subcomponent that injects PurchaseBondListFragment; Factory creates it.
 */
public interface PurchaseBondListComponent extends AndroidInjector<PurchaseBondListFragment> {
    interface Factory extends AndroidInjector.Factory<PurchaseBondListFragment> {
    }
}
