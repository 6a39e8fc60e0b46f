package com.lorsatix;

import androidx.annotation.NonNull;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.android.framework.data.network.rx.ApiResponseHandler;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * Presenter of the five-star feedback screen: records the answers and ends the session with the
 * push token when the screen is left.
 */
public class ApiRepository extends BasePresenter<ServiceResponseListener> implements ViewPresenter<ServiceResponseListener> {

    @Inject
    public ApiRepository(@Named("api") ApiClient apiService) {
        super(apiService);
    }

    /** Records the feedback (RecordfiveStarAuditQues); the reply goes to onServiceResponse. */
    @Override
    public void handleEvent(FeedbackRequest request) {
        addDisposable(apiService.recordFiveStarAuditQuestion(request)
                .subscribe(new ApiResponseHandler<BaseResponse>(true, request, BaseResponse.class, getView()) {
                    @Override
                    public void process(@NonNull BaseResponse response) {
                        ApiRepository.this.getView().onServiceResponse(response);
                    }
                }, errorHandler));
    }

    /** Logs out with the stored push token, as the other screens do with "gcm_key". */
    @Override
    public void clearGcmKey(String gcmKey) {
        logout2(gcmKey);
    }
}
