/*
 * Dagger Android injector for BondSellTransactionDetailFragment; its nested Builder is the factory
 * Dagger uses to create the injector.
 */
package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.investments.bonds.BondSellTransactionDetailFragment;
import dagger.android.AndroidInjector;

public interface BondSellTransactionDetailContract extends AndroidInjector<BondSellTransactionDetailFragment> {
    interface Builder extends AndroidInjector.Factory<BondSellTransactionDetailFragment> {
    }
}
