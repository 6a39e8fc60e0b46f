package com.lorsatix;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.android.framework.data.network.MBBaseRequest;

public interface CardTransactionsView extends LoginView {

    MBBaseRequest buildRequest();

    void onResponseReceived(BaseResponse response);

    void onResponseWithId(String serviceId, BaseResponse response);

    void onErrorResponse(BaseResponse errorResponse);

    /** The step-up (elevation) succeeded: by default the answer is taken as a received response. */
    default void onElevationSuccess(BaseResponse response) {
        onResponseReceived(response);
    }
}
