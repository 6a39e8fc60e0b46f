package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.PayeesListResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.transactionhistory.RetrievePersonalFinanceTransactionsResponse;

/**
 * View side of the payees and billers tabs (PayeesPresenter).
 */
public interface PayeesAndTransactionsView extends LoginView {

    void onPayeesLoaded(PayeesListResponse payeesListResponse);

    void onTransactionsLoaded(RetrievePersonalFinanceTransactionsResponse transactionsResponse);

    void onFailure(String message);
}
