/*
 * Presenter that sends a PayeeDetailsRequest through the API service and passes the resulting
 * BaseResponse to its view's onResponse. The subscription is registered with addDisposable so the
 * base presenter can dispose it. Failures go to the inherited errorHandler.
 */
package com.lorsatix;

import androidx.annotation.NonNull;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.android.framework.data.network.rx.ApiResponseHandler;

import javax.inject.Inject;
import javax.inject.Named;

public class ResponsePresenter extends BasePresenter<ResponseCallback4> implements ChartViewContract<ResponseCallback4> {
    @Inject
    public ResponsePresenter(@Named("api") final ApiClient apiClient) {
        super(apiClient);
    }

    @Override
    public void setChartRenderer(final PayeeDetailsRequest payeeDetailsRequest) {
        this.addDisposable(apiService.submitPayeeDetails(payeeDetailsRequest).subscribe(
                new ApiResponseHandler<BaseResponse>(true, payeeDetailsRequest, BaseResponse.class, this.getView()) {
                    @Override
                    public void process(@NonNull final BaseResponse baseResponse) {
                        // The view is read again here, when the response arrives, not when the
                        // request was sent.
                        ResponsePresenter.this.getView().onResponse(baseResponse);
                    }
                },
                errorHandler));
    }
}
