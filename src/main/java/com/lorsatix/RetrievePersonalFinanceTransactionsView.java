package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.transactionhistory.RetrievePersonalFinanceTransactionsResponse;

/**
 * View of RetrievePersonalFinanceTransactionsPresenter: it takes the loaded transactions.
 */
public interface RetrievePersonalFinanceTransactionsView extends PersonalFinanceView {

    void onPersonalFinanceTransactionsRetrieved(RetrievePersonalFinanceTransactionsResponse response);
}
