/*
 * Adds one error callback, taking a BaseResponse, to the LoginView contract.
 */
package com.lorsatix;

import com.lorsatix.android.framework.data.network.BaseResponse;

public interface BaseResponseCallback2 extends LoginView {

    void onErrorResponse(BaseResponse baseResponse);
}
