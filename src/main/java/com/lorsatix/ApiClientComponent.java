package com.lorsatix;

import androidx.annotation.NonNull;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.android.framework.data.network.MBBaseRequest;
import com.lorsatix.android.framework.data.network.rx.ApiResponseHandler;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * Presenter of the fixed deposit set-up screen: it records with the server that the customer
 * accepted the terms, and hands the reply to the screen, which then opens the chosen flow.
 */
public class ApiClientComponent extends BasePresenter<BaseResponseCallback2> implements LoadableView<BaseResponseCallback2> {

    @Inject
    public ApiClientComponent(@Named("api") ApiClient apiClient) {
        super(apiClient);
    }

    @Override
    public void acceptTermsAndConditions() {
        // The service id is the last segment of DigiBankApi's terms-and-conditions audit endpoint.
        MBBaseRequest request = new MBBaseRequest() {
            @Override
            public String setServiceID() {
                return "termsnConditionsAudit";
            }
        };
        addDisposable(apiService.postBaseRequest(request)
                .subscribe(new ApiResponseHandler<BaseResponse>(true, request, BaseResponse.class, getView()) {
                    @Override
                    public void process(@NonNull BaseResponse response) {
                        ApiClientComponent.this.getView().onErrorResponse(response);
                    }
                }, errorHandler));
    }
}
