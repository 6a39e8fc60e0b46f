package com.lorsatix;

import com.lorsatix.android.framework.data.network.BaseResponse;

/**
 * Target of the OTP verification screen and of the soft token screen (DebitCardFragmentFactory).
 * VerifyOtpFragment first hands RESULT_OK with AA_NOT_REQUIRED to the target, pops itself and then
 * passes the verified response to onVerifyOtpResponse. The soft token screen passes its final
 * response to onResponseReceived.
 */
public interface DebitCardResponseListener {

    void onVerifyOtpResponse(BaseResponse response);

    default <E extends BaseResponse> void onResponseReceived(E response) {
    }
}
