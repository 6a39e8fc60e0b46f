/*
 * View contract for a credit card details screen, bounded by its own view type for
 * BasePresenterContract. A presenter calls each show method with the request object for one
 * section: details, balance, settings, statement or action.
 */
package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.ccldetails.CVVRetrieveRequest;
import com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.ccldetails.VirtualSpendingLimitRequest;

public interface CreditCardDetailsView<V extends CreditCardDetailsView2> extends BasePresenterContract<V> {
    void showCardDetails(VirtualSpendingLimitRequest cardTitleViewModel);
    void showCardBalance(CardEStatementListRequest availableLimitViewModel);
    void showCardSettings(VirtualSpendingLimitRequest cardSettingViewModel);
    void showCardStatement(CardTransactionsRequest cardStatementViewModel);
    void showCardAction(CVVRetrieveRequest cardActionViewModel);
}
