/*
 * Callbacks a login screen implements on top of LoginView. They cover the login id, login errors,
 * app update prompts, login responses at several stages, messages, clearing and refreshing, and a
 * transfer to show.
 */
package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.authentication.login.LoginResponse;

public interface LoginContractView extends LoginView {
    void handleLoginId(String id);
    boolean handleLoginError(String errorMessage, boolean bov, LoginResponse loginResponse6);
    void showAppUpdate(int newVersion, boolean isForce, String appUrl);
    void onLoginCompleted(LoginResponse loginResponse);
    void proceedAfterLogin(LoginResponse loginResponse1);
    void showLoginResult(LoginResponse loginResponse2);
    void handleLoginResponse(LoginResponse loginResponse3);
    void clearView();
    void refreshView();
    void showMessage(String message);
    void showTransfer(String accNo, String transferAmount);
}
