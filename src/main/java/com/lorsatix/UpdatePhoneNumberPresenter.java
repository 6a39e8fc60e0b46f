/*
 * Presenter that sends a phone update request to the API and passes the response to the view.
 * onSbnDataLoaded subscribes to the update call and registers the subscription through
 * addDisposable. It logs the response and hands it to onBaseResponse, while errors go to the
 * inherited errorHandler.
 */
package com.lorsatix;

import androidx.annotation.NonNull;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.android.framework.data.network.rx.ApiResponseHandler;

import javax.inject.Inject;
import javax.inject.Named;

public class UpdatePhoneNumberPresenter extends BasePresenter<BaseResponseView> implements SbnView<BaseResponseView> {

    @Inject
    public UpdatePhoneNumberPresenter(@Named("api") ApiClient apiClient) {
        super(apiClient);
    }
  @Override
    public void onSbnDataLoaded(PhoneUpdateRequest requestdata) {
        addDisposable(apiService.updatePhone(requestdata)
                .subscribe(new ApiResponseHandler<BaseResponse>(true, requestdata, BaseResponse.class,getView()) {
                    @Override
                    public void process(@NonNull BaseResponse baseResponse) {
                        Logger5.debugFormat("updatePhoneNumber:: response %s", baseResponse.toString());
                        // getView is read again here when the response arrives, not only when the
                        // handler was built.
                        UpdatePhoneNumberPresenter.this.getView().onBaseResponse(baseResponse);
                    }
                },errorHandler));
    }
}
