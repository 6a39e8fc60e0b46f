package com.lorsatix;

import com.lorsatix.android.framework.data.network.BaseResponse;

/**
 * Extends ErrorView with one callback that receives a base network response.
 */
public interface ResponseListener extends ErrorView {
    void onBaseResponse(BaseResponse baseResponse);
}
