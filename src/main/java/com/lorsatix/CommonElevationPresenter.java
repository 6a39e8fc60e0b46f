/*
 * Presenter that calls the common-elevation service and refreshes the view once the call succeeds.
 */
package com.lorsatix;

import androidx.annotation.NonNull;

import com.lorsatix.android.framework.data.network.MBBaseRequest;
import com.lorsatix.android.framework.data.network.rx.ApiResponseHandler;

import javax.inject.Inject;
import javax.inject.Named;

public class CommonElevationPresenter extends BasePresenter<RefreshableView2> {

    @Inject
    public CommonElevationPresenter(@Named("api") ApiClient apiClient) {
        super(apiClient);
    }

    public void fetchCommonElevation() {
        // The anonymous subclass supplies only the service ID; the same request object is also
        // given to the response handler.
        MBBaseRequest request = new MBBaseRequest() {
            @Override
            public String setServiceID() {
                return "getCommonElevation";
            }
        };

        // The subscribe call passes only a success handler.
        addDisposable(apiService.getCommonElevation(request)
                .subscribe(new ApiResponseHandler<ElevatedSessionResponse>(true, request, ElevatedSessionResponse.class, getMvpView()) {
                    @Override
                    public void process(@NonNull ElevatedSessionResponse commonElevationResponse) {
                        // The response content is ignored; a successful reply alone triggers
                        // refresh.
                        CommonElevationPresenter.this.getMvpView().refresh();
                    }
                }));
    }
}
