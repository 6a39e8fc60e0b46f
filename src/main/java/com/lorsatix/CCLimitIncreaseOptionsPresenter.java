package com.lorsatix;

import androidx.annotation.NonNull;
import com.lorsatix.android.framework.data.network.rx.ApiResponseHandler;
import javax.inject.Named;

/**
 * Presenter of the credit card limit increase options: loads the card's temporary limits
 * (onLimitsLoaded); a failed call reaches the screen's onLimitsError.
 */
public class CCLimitIncreaseOptionsPresenter extends BasePresenter<CCLimitIncreaseView> implements CCLimitIncreasePresenter<CCLimitIncreaseView> {

    public CCLimitIncreaseOptionsPresenter(@Named("api") ApiClient apiService) {
        super(apiService);
    }

    @Override
    public void fetchCardLimits(TempLimitRequest tempLimitRequest) {
        addSubscription(apiService.getTempLimits(tempLimitRequest, ApiHeaders.basicGetHeaders())
                .subscribe(new ApiResponseHandler<LimitsResponse>(true, tempLimitRequest, LimitsResponse.class, getView()) {
                    @Override
                    public void process(@NonNull LimitsResponse response) {
                        getView().onLimitsLoaded(response);
                    }
                }, throwable -> getView().onLimitsError(throwable.getMessage())));
    }

    /**
     * The temporary limit goes through the one temp-limit call the API has, as fetchCardLimits.
     */
    @Override
    public void requestTempLimit(TempLimitRequest tempLimitRequest) {
        fetchCardLimits(tempLimitRequest);
    }
}
