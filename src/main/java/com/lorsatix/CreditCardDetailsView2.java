/*
 * View callbacks for credit card detail screens, extending LoginView with three methods that each
 * take one server response: the CVV, the e-statement and a page of unbilled transactions.
 */
package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.ccldetails.CCLEStatementResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.ccldetails.RetriveCVVResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.cclviewalltransactions.RetrieveCardTransactionUnbilledPaginationResponse;

public interface CreditCardDetailsView2 extends LoginView {
    void showCvv(RetriveCVVResponse response);

    void showStatement(CCLEStatementResponse response);

    void showUnbilledTransactions(RetrieveCardTransactionUnbilledPaginationResponse response);
}
