/*
 * Dagger Android injector contract for BondBuyTransactionDetailFragment, which members-injects the
 * fragment.
 */
package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.investments.BondBuyTransactionDetailFragment;
import dagger.android.AndroidInjector;

/** Dependency injection contract for BondBuyTransactionDetailFragment. */
public interface BondBuyDetailContract
    extends AndroidInjector<BondBuyTransactionDetailFragment> {

  /**
   * The nested Factory creates one injector for each BondBuyTransactionDetailFragment instance.
   */
  interface Factory
      extends AndroidInjector.Factory<BondBuyTransactionDetailFragment> {}
}
