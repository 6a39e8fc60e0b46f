package com.lorsatix;

import com.lorsatix.android.framework.data.network.BaseResponse;

/**
 * Answer to the split OTP generation of the forgotten-password flow (forgotPwdSplitOTPGen).
 * Its fields (SMS sent flag, phone number, SMS and e-mail prefixes) are those of
 * ContactPrefixResponse, under which the screens read it (session key forgotPwdSplitOTPGen).
 */
public class ForgotPasswordSplitOtpResponse extends ContactPrefixResponse {

}
