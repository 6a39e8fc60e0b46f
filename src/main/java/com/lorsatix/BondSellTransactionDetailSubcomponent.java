package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.investments.bonds.BondSellTransactionDetailFragment;
import dagger.android.AndroidInjector;

/**
 * Subcomponent that injects BondSellTransactionDetailFragment; Factory creates it.
 */
public interface BondSellTransactionDetailSubcomponent extends AndroidInjector<BondSellTransactionDetailFragment> {
    interface Factory extends AndroidInjector.Factory<BondSellTransactionDetailFragment> {
    }
}
