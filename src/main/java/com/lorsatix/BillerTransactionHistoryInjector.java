/*
 * Dagger Android injector for BillerTransactionHistoryFragment, with a nested factory interface
 * through which the injection graph builds it.
 */
package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.payeesandbillers.billers.BillerTransactionHistoryFragment;
import dagger.android.AndroidInjector;

public interface BillerTransactionHistoryInjector
    extends AndroidInjector<BillerTransactionHistoryFragment> {
  interface Builder extends AndroidInjector.Factory<BillerTransactionHistoryFragment> {
  }
}
