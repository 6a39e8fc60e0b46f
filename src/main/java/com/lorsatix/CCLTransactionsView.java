package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.ccllisting.CCLDetailsPaginationResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.cclviewalltransactions.RetrieveCardTransactionUnbilledPaginationResponse;

/**
 * Screen that lists all of a credit card's transactions: billed, posted and pending pages.
 */
public interface CCLTransactionsView extends LoginView {

    void onBilledTransactionsLoaded(CCLDetailsPaginationResponse response);

    void onPostTransactionsLoaded(RetrieveCardTransactionUnbilledPaginationResponse response);

    void onPendingTransactionsLoaded(RetrieveCardTransactionUnbilledPaginationResponse response);

    void showEmptyState();

    void hideEmptyState();
}
