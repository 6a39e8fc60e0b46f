package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.payeesandbillers.billers.BillerTransactionHistoryFragment;

public interface BillerTransactionHistoryInjector
    extends FragmentInjector<BillerTransactionHistoryFragment> {
  interface Builder extends FragmentInjector.Builder<BillerTransactionHistoryFragment> {
  }
}
