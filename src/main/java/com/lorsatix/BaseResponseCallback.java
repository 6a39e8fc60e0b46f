/*
 * Extends LoginView with one callback that receives a BaseResponse.
 */
package com.lorsatix;

import com.lorsatix.android.framework.data.network.BaseResponse;

public interface BaseResponseCallback extends LoginView {
    void handleResponse3(BaseResponse baseResponse);
}
