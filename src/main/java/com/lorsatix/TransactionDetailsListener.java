package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.transactionhistory.transactiondetails.TransactionDetailsResponse;

public interface TransactionDetailsListener extends ErrorView {
    /**
     * Receives the details response; the other view callbacks come from ErrorView and LoginView.
     */
    void onTransactionDetails(TransactionDetailsResponse transactionDetailsResponse);
}
