/*
 * View callbacks for two card results, retrieved card details and a card block response, added to
 * the LoginView callbacks.
 */
package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.debitcard.permanentblock.CardBlockNewResponse;
import com.lorsatix.id.dbsdigibank.ui.debitcard.RetrieveCardDetailsResponse;

public interface CardDetailsView2 extends LoginView {

    void onCardDetailsRetrieved(RetrieveCardDetailsResponse response);

    void onCardBlocked(CardBlockNewResponse response);
}
