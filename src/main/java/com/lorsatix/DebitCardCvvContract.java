/*
 * Declares presenter operations for a debit card screen: reporting a failed block request,
 * updating a card's status, and building and showing a CVV request.
 */
package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.debitcard.DCCvvRequest;

public interface DebitCardCvvContract<V extends CardDebitView> extends BasePresenterContract<V> {
    void showFailure(CardBlockRequest request);

    void updateCardStatus(String cardNumber, boolean isActivateCard);

    DCCvvRequest createCvvRequest(String cardAlias, int txnType);

    void showCvvRequest(DCCvvRequest request);
}
