package com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.payeesandbillers.payees.modifypayee;

import com.lorsatix.TransactionDetailsPresenter;
import com.lorsatix.MembersInjector;
import com.lorsatix.Model;

public final class PayeeHistoryFragment_MembersInjector implements MembersInjector<PayeeHistoryFragment>{

  public static void injectPresenter(
      PayeeHistoryFragment instance, com.lorsatix.TransactionDetailsPresenter presenter) {
    instance.presenter19 = presenter;
  }

  public static void injectTransactionDetailsService(PayeeHistoryFragment instance,Model transactionDetailsService){
    instance.transactionDetailsService = transactionDetailsService;
  }

}
