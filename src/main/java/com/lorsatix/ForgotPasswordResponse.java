package com.lorsatix;

import com.lorsatix.android.framework.data.network.BaseResponse;

/**
 * Answer of forgotPassword; only the common response fields are read.
 */
public class ForgotPasswordResponse extends BaseResponse {

}
