package com.lorsatix;

import com.lorsatix.android.framework.data.network.BaseResponse;

/**
 * Answer to the split OTP generation of the forgotten-password flow (forgotPwdSplitOTPGen); only
 * the common response fields are read.
 */
public class ForgotPasswordSplitOtpResponse extends BaseResponse {

}
