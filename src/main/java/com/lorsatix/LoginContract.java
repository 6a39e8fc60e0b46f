/*
 * Presenter contract for the login screen. It covers login and OTP requests, encryption of
 * password and PIN from char arrays, username masking, response handling and a read-write attempt
 * counter.
 */
package com.lorsatix;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.id.dbsdigibank.ui.authentication.login.LoginRequest;

public  interface LoginContract<V extends LoginScreenView>  extends BasePresenterContract<V> {

    /**
     * As an interface field, this array is implicitly public static final.
     */
    String[] keyCodes = {"26", "97", "16"};

    void performLogin(String userId, char[] password, String email, String deviceId, LoginRequest loginRequest);
    void showLoginScreen();
    void requestOtp(LoginRequest loginRequest);
    String encryptPassword(char[] password);
    String  encryptPin(char[] pin);
    String maskUsername(String username);
    void onResponseReceived(BaseResponse response);
    int getAttemptCount();
    void setAttemptCount(int count);

}
