package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.payeesandbillers.billers.addbiller.NewBillerDetailsResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.payeesandbillers.billers.addbiller.RetrievePartyByCardResponse;

/**
 * View side of the add-biller screen (BillerPresenter): card lookup and biller save, each with
 * its error message.
 */
public interface NewBillerView extends LoginView {

    void onCardRetrieved(RetrievePartyByCardResponse response);

    void onBillerSaved(NewBillerDetailsResponse newBillerDetailsResponse);

    void showFetchError(String message);

    void showSaveError(String message);

    default void onNewBillerDetailsSuccess(NewBillerDetailsResponse response) {
        onBillerSaved(response);
    }

    default void onNewBillerDetailsFailure(String message) {
        showSaveError(message);
    }

    default void onRetrievePartyByCardSuccess(RetrievePartyByCardResponse response) {
        onCardRetrieved(response);
    }

    default void onRetrievePartyByCardFailure(String message) {
        showFetchError(message);
    }
}
