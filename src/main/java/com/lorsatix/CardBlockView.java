/*
 * View contract that extends LoginView with four callbacks. Three of them receive card-block,
 * card-tracking and party-request-card responses, and the fourth receives an error message string.
 */
package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.debitcard.permanentblock.CardBlockNewResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.debitcard.permanentblock.ReadPartyRequestCardResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.debitcard.trackdebitcard.RetrieveCardTrackingDetailsResponse;

public interface CardBlockView extends LoginView {
    void showCardBlocked(CardBlockNewResponse cardBlockNewResponse);
    void showCardTrackingDetails(RetrieveCardTrackingDetailsResponse retrieveCardTrackingDetailsResponse);
    void showPartyRequestCard(ReadPartyRequestCardResponse readPartyRequestCardResponse);
    void showCardError(String msg);
}
