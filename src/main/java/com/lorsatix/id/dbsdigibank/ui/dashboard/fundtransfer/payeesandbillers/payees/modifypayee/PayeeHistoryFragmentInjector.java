package com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.payeesandbillers.payees.modifypayee;

import com.lorsatix.TransactionDetailsPresenter;
import com.lorsatix.gu4;
import com.lorsatix.Model;

public final class PayeeHistoryFragmentInjector implements gu4<PayeeHistoryFragment>{

  public static void injectPresenter(
      PayeeHistoryFragment instance, com.lorsatix.TransactionDetailsPresenter presenter) {
    instance.presenter19 = presenter;
  }

  public static void injectTransactionDetailsService(PayeeHistoryFragment instance,Model transactionDetailsService){
    instance.transactionDetailsService = transactionDetailsService;
  }

}
