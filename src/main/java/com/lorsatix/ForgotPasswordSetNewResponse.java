package com.lorsatix;

import com.lorsatix.android.framework.data.network.BaseResponse;

/**
 * Answer to setting a new password in the forgotten-password flow; only the common response
 * fields are read.
 */
public class ForgotPasswordSetNewResponse extends BaseResponse {

}
