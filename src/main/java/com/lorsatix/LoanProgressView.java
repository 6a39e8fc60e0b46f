package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.authentication.login.LoginResponse;
import com.lorsatix.id.dbsdigibank.ui.unsecuredloan.etb.CFSIDedupResponse;

/**
 * Screen that follows a loan application's progress: the duplicate-application check, the
 * status and steps of the application, and the customer's login data it needs on the way.
 */
public interface LoanProgressView {

    void onRequestCompleted();

    void onRequestCancelled();

    void onDedupResponse(CFSIDedupResponse dedupResponse);

    void onDedupRefreshed(CFSIDedupResponse response);

    void onStatusReceived(String status, String message);

    void onStepCompleted(int step, boolean success, String message);

    void onLoginDetailsRetrieved(LoginResponse loginResponse);

    void onLoginLoaded(LoginResponse loginResponse);

    void onLoginDataLoaded(LoginResponse loginResponse);

    boolean onLoginResult(String rs, boolean isUserDetailsSuccess, LoginResponse loginResponse);

    void onUserLoaded(LoginResponse loginResponseDS);

    void onInfo(String message);

    void onWarning(String message);
}
