package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.investments.BondBuyTransactionDetailFragment;

/** Dependency injection contract for BondBuyTransactionDetailFragment. */
public interface BondBuyDetailContract
    extends FragmentInjector<BondBuyTransactionDetailFragment> {

  /**
   * Builder that injects BondBuyTransactionDetailFragment; the contract declares nothing else.
   */
  interface Factory
      extends FragmentInjector.Builder<BondBuyTransactionDetailFragment> {}
}
