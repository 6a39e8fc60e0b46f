package com.lorsatix;

import android.os.Bundle;

import com.lorsatix.id.dbsdigibank.ui.authentication.login.LoginResponse;
import com.lorsatix.id.dbsdigibank.ui.base.AsyncTransactionResponse;
import com.lorsatix.id.dbsdigibank.ui.splash.AppInitResponse;

public interface LoginView extends MvpView {

    void showMessage(String title, String message, String buttonText, int requestCode);

    void showProgress2();

    void showAsyncTransaction(AsyncTransactionResponse asyncTransactionResponse);

    AppInitResponse getAppInitResponse();

    LoginResponse getLoginResponse();

    void navigateToScreen(String screenId, String number, String placeholder, int flagcode, int enterAnim, int exitAnim);
    
    void navigateWithBundle(String screenId, String number, String placeholder, int flagcode, int enterAnim, int exitAnim, Bundle bundle);

    void showErrorDialog2(int dialogType, String number, String title, String message, int requestCode);

    /** A value the user entered, passed on to the presenter; nothing by default. */
    default void submitValue(String value) {
    }

    /** An action the hosting activity carries out for its screen; nothing by default. */
    default void onActivityAction() {
    }
}
