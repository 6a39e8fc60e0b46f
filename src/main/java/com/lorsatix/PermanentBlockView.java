package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.debitcard.permanentblock.ReadPartyRequestCardResponse;

/**
 * View side of the request-new-card dialog (PermanentBlockPresenter).
 */
public interface PermanentBlockView extends LoginView {

    void showCardBlockResponse(ReadPartyRequestCardResponse readPartyRequestCardResponse);
}
