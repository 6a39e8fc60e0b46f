package com.lorsatix;

import androidx.annotation.NonNull;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.android.framework.data.network.rx.ApiResponseHandler;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * Card settings actions that need the server first. A card eligible for a recurring biller lets
 * the screen go on to the biller categories; a failed check is reported as a message.
 */
public class CreditCardSettingsPresenter extends BasePresenter<ProgressListener> {

    @Inject
    public CreditCardSettingsPresenter(@Named("api") ApiClient apiService) {
        super(apiService);
    }

    public void checkRecurringBillerEligibility(RecurringBillerRequest request) {
        addDisposable(apiService.submitMbBaseRequest(request).subscribe(new ApiResponseHandler<BaseResponse>(true, request, BaseResponse.class, getView()) {
            @Override
            public void process(@NonNull BaseResponse response) {
                CreditCardSettingsPresenter.this.getView().onStart2();
            }
        }, new ApiErrorHandler(getView()) {
            @Override
            public void accept(Throwable e) {
                CreditCardSettingsPresenter.this.getView().onMessage(e.getMessage());
            }
        }));
    }
}
