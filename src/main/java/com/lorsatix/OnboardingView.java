package com.lorsatix;

import com.lorsatix.android.framework.data.network.BaseResponse;

/**
 * Extends LoginView. Two success callbacks take BaseResponse, and the rest take data-specific
 * types.
 */
public interface OnboardingView extends LoginView {
    default void onDataLoaded(DataResponse dataResponse) {
        showFailure(dataResponse);
    }

    default void onRequestSuccess(BaseResponse baseResponse) {
        handleStatusResponse(baseResponse);
    }

    default void onResultLoaded(ResultData resultData) {
    }

    default void onSubmitSuccess(BaseResponse baseResponse) {
        handleSuccess(baseResponse);
    }

    default void onEventLoaded(EventData eventData) {
    }


    /**
     * The names the remittance-limit and mobile-number screens give these answers: the data answer
     * (e.g. the duplicate check, status "0" = go on), the status answer, event details and a
     * chat error event. Screens that don't use one keep the empty default.
     */
    default void showFailure(DataResponse dataResponse) {
    }

    default void handleStatusResponse(BaseResponse baseResponse) {
    }

    default void showDetails(DetailsEvent detailsEvent) {
    }

    default void showError(ErrorEvent errorEvent) {
    }
}
