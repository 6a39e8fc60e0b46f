package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.installments.RetrieveEligibleTransactionsResponse;

/**
 * Receives a card's transactions that can be turned into instalments. The presenter reports
 * through onEligibleTransactionsRetrieved; a screen handles either that or
 * onEligibleTransactionsLoaded, which it receives by default.
 */
public interface EligibleTransactionsCallback extends LoginView {

    default void onEligibleTransactionsRetrieved(RetrieveEligibleTransactionsResponse response) {
        onEligibleTransactionsLoaded(response);
    }

    default void onEligibleTransactionsLoaded(RetrieveEligibleTransactionsResponse response) {
    }
}
