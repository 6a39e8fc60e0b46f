package com.lorsatix;

import com.lorsatix.android.framework.data.network.BaseResponse;

/**
 * Extends LoginView. Two success callbacks take BaseResponse, and the rest take data-specific
 * types.
 */
public interface OnboardingView extends LoginView {
    void onDataLoaded(DataResponse dataResponse);

    void onRequestSuccess(BaseResponse baseResponse);

    void onResultLoaded(ResultData resultData);

    void onSubmitSuccess(BaseResponse baseResponse);

    void onEventLoaded(EventData eventData);

}
