package com.lorsatix;

import com.lorsatix.android.framework.data.network.BaseResponse;

/**
 * Extends LoginView with one callback that receives a base network response.
 */
public interface ResponseListener extends LoginView {
    void onBaseResponse(BaseResponse baseResponse);
}
