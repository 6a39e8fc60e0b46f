package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.RemittanceLandingResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.transactionhistory.RetrievePersonalFinanceTransactionsResponse;

/**
 * View callbacks for loaded transaction history and remittance landing data.
 */
public interface TransactionDataListener extends LoginView {
    void onTransactionsLoaded(RetrievePersonalFinanceTransactionsResponse response);
    void onRemittanceLandingLoaded(RemittanceLandingResponse response);
}
