/*
 * Callback contract delivering a CVVRetrieveRequest once card details have loaded.
 */
package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.ccldetails.CVVRetrieveRequest;

public interface CreditCardDetailsListener {
    void onCardDetailsLoaded(CVVRetrieveRequest response);
}
