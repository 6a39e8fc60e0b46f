/*
 * View callback contract on top of LoginView. Implementers must handle transaction and remittance
 * landing results themselves, while the other three results default to onData, which this
 * interface inherits rather than declares.
 */
package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.RemittanceLandingResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.country.CountryCcyResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.remitpayeehistory.GetRemittanceHistoryResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.transactionhistory.RetrievePersonalFinanceTransactionsResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.transactionhistory.futurefundtransfer.FuturePaymentsResponse;

public interface TransactionDataListener extends LoginView {
    /**
     * Abstract, so every implementer must provide both of these.
     */
    void onTransactionsLoaded(RetrievePersonalFinanceTransactionsResponse response);
    void onRemittanceLandingLoaded(RemittanceLandingResponse response);

    /**
     * The screens take these results in onData, where they open the matching next screen.
     */
    default void onRemittanceHistoryLoaded(GetRemittanceHistoryResponse response) {
        onData(response);
    }

    /**
     * Overriding any of these defaults in a screen stops that response from reaching onData.
     */
    default void onCountryCurrencyLoaded(CountryCcyResponse response) {
        onData(response);
    }

    default void onFuturePaymentsLoaded(FuturePaymentsResponse response) {
        onData(response);
    }
}
