package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.unsecuredloan.AdministerProspectProfileLoanResponse;
import com.lorsatix.id.dbsdigibank.ui.unsecuredloan.CFSIFraudCheckResponse;
import com.lorsatix.id.dbsdigibank.ui.unsecuredloan.LimitAssignmentResponse;
import com.lorsatix.id.dbsdigibank.ui.unsecuredloan.updateDeviceDetails.UpdateDeviceDetailsResponse;

/**
 * View side of the unsecured loan application flow (UnsecuredLoanPresenter). Where the screens
 * take a result under another name, the presenter's call is passed on to it.
 */
public interface LoanFlowView extends LoginView {

    void onLimitAssigned(LimitAssignmentResponse response);

    default void onLimitAssignmentResult(LimitAssignmentResponse response) {
        onLimitAssigned(response);
    }

    default void onFraudCheckResult(CFSIFraudCheckResponse response) {
        onCfsiFraudCheckPassed(response);
    }

    default void onCfsiFraudCheckPassed(CFSIFraudCheckResponse response) {
    }

    default void onDeviceDetailsUpdated(UpdateDeviceDetailsResponse response) {
        onDeviceUpdated(response);
    }

    default void onDeviceUpdated(UpdateDeviceDetailsResponse response) {
    }

    default void onProspectProfileAdministered(AdministerProspectProfileLoanResponse response) {
        onAdministerProfileSaved(response);
    }

    default void onAdministerProfileSaved(AdministerProspectProfileLoanResponse response) {
    }

    /**
     * The party status was updated; the screens that care read it from the response they handle.
     */
    default void onPartyStatusUpdated() {
        onLoanRequestSent();
    }

    /**
     * The declined application was closed with the party status update: the loan request is
     * recorded as sent.
     */
    default void onLoanRequestSent() {
    }

    /**
     * A dialog with a title, message and one button; closing it reports the request code.
     */
    default void showAlertDialog(String title, String message, String buttonText, int requestCode) {
        showMessage(title, message, buttonText, requestCode);
    }
}
