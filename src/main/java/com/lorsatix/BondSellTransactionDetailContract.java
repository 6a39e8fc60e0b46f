package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.investments.bonds.BondSellTransactionDetailFragment;

/**
 * Injection contract for BondSellTransactionDetailFragment. Builder declares nothing extra.
 */
public interface BondSellTransactionDetailContract extends FragmentInjector<BondSellTransactionDetailFragment> {
    interface Builder extends FragmentInjector.Builder<BondSellTransactionDetailFragment> {
    }
}
