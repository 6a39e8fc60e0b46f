/*
 * View callbacks, added to LoginView, that a presenter uses to hand back loaded data, the
 * onEktpSent response and address verification or filter results, and to show plain, info, warning
 * or error messages.
 */
package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.onboarding.facerecognition.model.AddressFilterResponse;
import com.lorsatix.id.dbsdigibank.ui.onboarding.facerecognition.model.AddressVerificationResponse;
import com.lorsatix.id.dbsdigibank.ui.onboarding.server_based_ocr.ULSendEktpResponse;

public interface LoadingResultView extends LoginView{

    void onDataLoaded(ResponseData response);

    void onEktpSent(ULSendEktpResponse response);

    void showMessage(String message);

    void showErrorMessage(String message);

    void showWarning(String message);

    void onAddressVerified(AddressVerificationResponse response);

    void showInfoMessage(String message);

    void onAddressFiltered(AddressFilterResponse response);
}
