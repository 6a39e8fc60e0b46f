package com.lorsatix.id.dbsdigibank.ui.dashboard.transactionhistory.futurefundtransfer;

import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.payeesandbillers.payees.modifypayee.FutureTransactionsListFragment;

/**
 * The account's scheduled (recurring and future-dated) transfers, opened from the account
 * details. It lists the future-dated transfers already loaded into the store under
 * "retrieveFutureDatedFundTransfer", as FutureTransactionsListFragment does.
 */
public class ViewReccuringTransactionFragment extends FutureTransactionsListFragment {

    public static ViewReccuringTransactionFragment newInstance() {
        return new ViewReccuringTransactionFragment();
    }
}
