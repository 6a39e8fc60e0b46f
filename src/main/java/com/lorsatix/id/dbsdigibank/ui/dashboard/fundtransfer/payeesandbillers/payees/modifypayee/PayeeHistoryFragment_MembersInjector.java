package com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.payeesandbillers.payees.modifypayee;

import com.lorsatix.MembersInjector;
import com.lorsatix.Model;
import com.lorsatix.TransactionDetailsPresenter;

/**
 * Sets the payee history fragment's presenter and transaction details service, by direct assignment with no checks.
 */
public final class PayeeHistoryFragment_MembersInjector implements MembersInjector<PayeeHistoryFragment> {
    public static void injectPresenter(PayeeHistoryFragment instance, TransactionDetailsPresenter presenter19) {
        instance.presenter19 = presenter19;
    }

    public static void injectTransactionDetailsService(PayeeHistoryFragment instance, Model transactionDetailsService) {
        instance.transactionDetailsService = transactionDetailsService;
    }
}
