/*
 * View callbacks for the forgot-password steps. It adds to LoginView one method for each step
 * result: mother's maiden name, OTP, KTP, email id, device verification and security check.
 */
package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.onboarding.forgotpassword.ForgotPasswordEmailIdResponse;
import com.lorsatix.id.dbsdigibank.ui.onboarding.forgotpassword.ForgotPasswordOTPResponse;
import com.lorsatix.id.dbsdigibank.ui.onboarding.forgotpassword.ForgotpasswordKTPResponse;
import com.lorsatix.id.dbsdigibank.ui.onboarding.forgotpassword.MotherMaidenResponse;

public interface ForgotPasswordCallback extends LoginView {

    void showMotherMaidenResult(MotherMaidenResponse result);

    void showOtpResult(ForgotPasswordOTPResponse result);

    void showKtpResult(ForgotpasswordKTPResponse result);

    void showEmailIdResult(ForgotPasswordEmailIdResponse result);

    void showDeviceVerification(AccountLookupCallback result);

    void showSecurityCheck(ContactPrefixResponse result);

}
