/*
 * View contract for PIN creation, adding to LoginView callbacks for a failed request, a created
 * PIN, and PIN state per API id.
 */
package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.debitcard.createpin.DCCreatePinResponse;

public interface CreatePinView extends LoginView {
    void showFailure(Object response);
    void showPinCreated(DCCreatePinResponse verifyFingerprintResponse);
    void setPinState(boolean isSuccess, int apiId);
}
