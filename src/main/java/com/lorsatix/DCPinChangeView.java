package com.lorsatix;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.debitcard.CvvResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.debitcard.permanentblock.CardBlockNewResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.debitcard.pinchange.DCPinAuthResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.debitcard.pinchange.DCPinChangeResponse;
import com.lorsatix.id.dbsdigibank.ui.debitcard.RetrieveCardDetailsResponse;

/**
 * The debit card PIN screen: CVV check, PIN check and change, card activation and block. The
 * presenter reports through the on...Success/on...Failure names, each of which reaches the
 * screen's handler for that result.
 */
public interface DCPinChangeView extends LoginView {

    void onBack(int type, int screenMode);

    void onPinEncrypted(String novaEncryptedPin);

    void onOldPinEncrypted(String novaEncryptedPin, String oldPinJwe);

    void onDebitCardActivated(DCPinChangeResponse response);

    void onRetryRequested();

    void onActivationError(String error);

    void onCardActivationSuccess(BaseResponse response);

    <E extends BaseResponse> void handleErrorResponse(E response);

    void onCvvVerified(CvvResponse response);

    void onPinAuthResponse(DCPinAuthResponse dcPinAuthResponse);

    void onPinChangeSuccess(DCPinChangeResponse dcPinAuthResponse);

    void onCardBlockResponse(CardBlockNewResponse response);

    void dispatchCvvAuthFail();

    void dispatchOldPinFail();

    void dispatchPinAuthFail();

    void showRequestNewCardDialog(RetrieveCardDetailsResponse retrieveCardDetailsResponse);

    void onCardActionDone();

    default void onCvvSuccess(CvvResponse response) {
        onCvvVerified(response);
    }

    default void onCvvFailure() {
        dispatchCvvAuthFail();
    }

    default void onPinAuthSuccess(DCPinAuthResponse response) {
        onPinAuthResponse(response);
    }

    default void onPinAuthFailure() {
        dispatchPinAuthFail();
    }

    default void onPinChangeFailure() {
        dispatchOldPinFail();
    }

    default void onCardBlockSuccess(CardBlockNewResponse response) {
        onCardBlockResponse(response);
    }

    default void onCardBlockFailure() {
        onCardActionDone();
    }

    default void onCreditCardPinUpdateSuccess(BaseResponse response) {
        onCardActivationSuccess(response);
    }

    /**
     * The debit card activation's result opens the activation complete screen.
     */
    default void onCardActivationSuccess(DCPinChangeResponse response) {
        onDebitCardActivated(response);
    }

    default void onCardActivationFailure(String error) {
        onActivationError(error);
    }

    default void onCardDetailsSuccess(RetrieveCardDetailsResponse response) {
        showRequestNewCardDialog(response);
    }

    default void onCardDetailsFailure() {
        onRetryRequested();
    }
}
