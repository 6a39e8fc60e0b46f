package com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.payeesandbillers.billers;

import com.lorsatix.MfeCoordinator;
import com.lorsatix.Model;
import com.lorsatix.TransactionDetailsPresenter;
import com.lorsatix.MembersInjector;

/**
 * Static setters write each dependency straight into a fragment field, so those fields must stay
 * non-private and visible to this package.
 */
public final class BillerTransactionHistoryFragment_MembersInjector implements MembersInjector<BillerTransactionHistoryFragment> {
  public static void injectTransactionDetailsPresenter(BillerTransactionHistoryFragment instance,
      TransactionDetailsPresenter transactionDetailsPresenter) {
    instance.transactionPresenter = transactionDetailsPresenter;
  }

  public static void injectMfeCoordinator(BillerTransactionHistoryFragment instance,
      MfeCoordinator mfeCoordinator) {
    // The fragment has no MfeCoordinator field: the value goes to nothing.
  }

  /**
   * The app-scoped account cache is the app Model the fragment holds.
   */
  public static void injectAccountCache(BillerTransactionHistoryFragment instance, Model accountCache) {
    instance.model = accountCache;
  }
}
