/*
 * View callbacks for a plain response, a success and a subscription-status failure, added to
 * LoginView.
 */
package com.lorsatix;

import com.lorsatix.android.framework.data.network.BaseResponse;

public interface ApiResponseView extends LoginView {
    void onResponse(BaseResponse response);
    void onSuccess(BaseResponse response);

    void onFailure(SubscriptionStatusResponse response);
}
