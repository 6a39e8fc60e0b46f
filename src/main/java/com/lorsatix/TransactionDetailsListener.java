package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.transactionhistory.transactiondetails.TransactionDetailsResponse;

public interface TransactionDetailsListener extends LoginView {
    /**
     * Receives the details response; the other view callbacks come from LoginView.
     */
    void onTransactionDetails(TransactionDetailsResponse transactionDetailsResponse);
}
